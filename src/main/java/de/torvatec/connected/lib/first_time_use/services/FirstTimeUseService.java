package de.torvatec.connected.lib.first_time_use.services;

/**
 * Tells whether the first-use screens are still to be shown.
 */
public interface FirstTimeUseService {

    boolean isFirstTimeUseNeeded();
}
