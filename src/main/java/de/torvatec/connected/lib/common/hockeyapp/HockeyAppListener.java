package de.torvatec.connected.lib.common.hockeyapp;

/**
 * HockeyAppManager additionally requires implementations to extend UpdateManagerListener.
 */
public interface HockeyAppListener {
}
