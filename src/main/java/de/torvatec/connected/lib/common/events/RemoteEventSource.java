package de.torvatec.connected.lib.common.events;

/**
 * The session states that the authentication service publishes.
 */
public enum RemoteEventSource {
    LOGGED_IN,
    LOGGED_OUT
}
