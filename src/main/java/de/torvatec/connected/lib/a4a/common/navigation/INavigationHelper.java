package de.torvatec.connected.lib.a4a.common.navigation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

import java.util.List;

/**
 * Interface for navigation helper
 */

public interface INavigationHelper {

    /**
     * Check if the destination is within the projected distance of the provided origin.
     *
     * @param origin      - LatLng: The origin LatLng object.
     * @param destination - LatLng: The destination LatLng object,
     * @param distance    - float: The distance in meters that is valid as close proximity.
     * @return boolean: True if the two locations are within the projected distance.
     */
    boolean isWithinProvidedDistance(@Nullable LatLng origin, @Nullable LatLng destination, float distance);

    /**
     * Check if any destination is within the provided distance of the provided origin.
     *
     * @param destinations - List of LatLng's: of the destinations.
     * @param origin       - LatLng: The origin LatLng object.
     * @param distance     - float: The distance in meters that is valid as close proximity.
     * @return LatLng: The first destination that is within the provided distance of the origin,
     * or null if there is none.
     */
    @Nullable
    LatLng isAnyWithinProvidedDistance(@NonNull List<LatLng> destinations, @NonNull LatLng origin, float distance);
}
