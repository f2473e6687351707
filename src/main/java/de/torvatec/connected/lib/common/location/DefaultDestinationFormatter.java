package de.torvatec.connected.lib.common.location;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.journey_management.models.Destination;

/**
 * A {@link DestinationFormatter} used for removing un-necessary clutter from
 * {@link Destination#getName()}. Only applies logic if {@link Destination#getAddress()}
 * and {@link Destination#getName()} are the same data.
 */
public class DefaultDestinationFormatter implements DestinationFormatter {

    /**
     * {@link DefaultDestinationFormatter} constructor.
     */
    public DefaultDestinationFormatter() {
    }

    @NonNull
    @Override
    public String formatName(@NonNull final Destination destination) {
        final String newDestinationName;
        // A name that differs from the address, ignoring case, is shown as is.
        if (!destination.getName().equalsIgnoreCase(destination.getAddress())) {
            newDestinationName = destination.getName();
        } else {
            // The name contains the complete address here; if a comma is found after the first
            // character, only the contents preceding the comma are shown to the user.
            final String originalName = destination.getName();
            final int commaIndex = originalName.indexOf(',');
            // A comma at index 0 would leave an empty name, so the full name is kept then; with no
            // comma it is also kept. For "A, B" the result is "A".
            if (commaIndex != -1 && commaIndex != 0) {
                newDestinationName = originalName.substring(0, commaIndex);
            } else {
                newDestinationName = originalName;
            }
        }
        return newDestinationName;
    }

}
