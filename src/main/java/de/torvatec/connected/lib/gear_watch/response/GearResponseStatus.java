package de.torvatec.connected.lib.gear_watch.response;

/** The result of a request as the watch gets it. */
public enum GearResponseStatus {
    SUCCESS,
    ERROR,
    NOT_AUTHENTICATED
}
