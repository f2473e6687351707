/*
 * Decides whether geographic points lie within a given radius of one another, taking the metre
 * distance from the platform's Location.distanceBetween. The single-pair check returns false for
 * missing points or a failed calculation. The list search reuses that check point by point and
 * returns the first hit.
 */
package de.torvatec.connected.lib.a4a.common.navigation;

import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for helping navigation related tasks.
 */

public class NavigationHelper implements INavigationHelper {

    /**
     * Logger for logging.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * Default distance for being within 100 meters of the location.
     */
    public static final float DEFAULT_VALID_DISTANCE_IN_METERS = 100f;

    /**
     * Null points and any exception from the distance calculation all end as false after a
     * warning, so a caller cannot tell "far" from "unknown".
     */
    @Override
    public boolean isWithinProvidedDistance(@Nullable final LatLng origin, @Nullable final LatLng destination, final float distanceInMeters) {
        float[] distance = new float[1];
        try {
            if (origin == null) {
                LOGGER.warn("ERROR: Origin or destination location is null.");
                return false;
            }
            if (destination == null) {
                LOGGER.warn("ERROR: Origin or destination location is null.");
                return false;
            }
            // The one-element array is the platform's out parameter; the distance in metres lands
            // in distance[0].
            Location.distanceBetween(origin.latitude, origin.longitude, destination.latitude, destination.longitude, distance);
        } catch (Exception e) {
            LOGGER.warn("ERROR: Could not determine distance between the two points.", e);
            return false;
        }
        // The bound is inclusive: with a limit of 100 m, a measured 100.0 m still counts as close.
        if (distance[0] <= distanceInMeters) {
            LOGGER.trace("We are close (" + distance[0] + "). Returning true.");
            return true;
        }
        LOGGER.trace("We are not close (" + distance[0] + "). Returning false.");
        return false;
    }

    @Nullable
    @Override
    public LatLng isAnyWithinProvidedDistance(@NonNull final List<LatLng> destinations, @NonNull final LatLng origin, final float distance) {

        // Walks the list in order and skips null entries; an empty list or no match gives null.
        for (LatLng latLng : destinations) {
            if (latLng == null) {
                continue;
            }
            if (isWithinProvidedDistance(latLng, origin, distance)) {
                return latLng;
            }
        }
        return null;
    }
}
