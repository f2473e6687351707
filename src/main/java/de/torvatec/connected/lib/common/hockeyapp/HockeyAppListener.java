package de.torvatec.connected.lib.common.hockeyapp;

/**
 * HockeyAppManager additionally requires implementations to extend n.
 */
public interface HockeyAppListener {
}
