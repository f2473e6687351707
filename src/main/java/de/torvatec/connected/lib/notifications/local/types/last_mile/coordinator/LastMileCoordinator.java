package de.torvatec.connected.lib.notifications.local.types.last_mile.coordinator;

/**
 * Interface which handles the start and stop of the last mile coordinator
 */
public interface LastMileCoordinator {

    /**
     * Starts the last mile coordinator
     */
    void start();

    /**
     * Stops the last mile coordinator
     */
    void stop();
}
