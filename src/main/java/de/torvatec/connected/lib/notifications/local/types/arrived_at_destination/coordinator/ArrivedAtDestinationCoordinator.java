package de.torvatec.connected.lib.notifications.local.types.arrived_at_destination.coordinator;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.journey_management.models.Destination;

/**
 * Use this coordinator to notify the user about an arrived destination.
 */
public interface ArrivedAtDestinationCoordinator {
    /**
     * Informs the user that the given destination has been reached.
     */
    void showNotification(@NonNull Destination destination);
}
