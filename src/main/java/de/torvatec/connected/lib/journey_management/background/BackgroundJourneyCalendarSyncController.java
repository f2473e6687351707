package de.torvatec.connected.lib.journey_management.background;

/**
 * Takes care of scheduling syncs.
 */
public interface BackgroundJourneyCalendarSyncController {
    /**
     * Schedules the synchronizations.
     */
    void start();
}
