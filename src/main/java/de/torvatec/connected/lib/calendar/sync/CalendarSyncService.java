package de.torvatec.connected.lib.calendar.sync;

/**
 * Service for calendar synchronisation.
 */
public interface CalendarSyncService {

    /**
     * Starts calendar synchronisation.
     */
    void start();

}
