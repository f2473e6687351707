package de.torvatec.connected.lib.common.location;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.journey_management.models.Destination;

/**
 * Makes Destinations prettier for display. This interface may be used when UI components require a
 * specific format that differs from the more generic format available when working with business
 * layers.
 */
public interface DestinationFormatter {

    /**
     * @param destination raw, unmodified Destination
     * @return nicely formatted display name
     */
    @NonNull
    String formatName(@NonNull Destination destination);

}
