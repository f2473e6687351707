package com.torvatec.remote.remoteCommunication.vehicle;

/**
 * Matched by exact name; an unlisted name reads as null.
 */
public enum ClosureState {
    OPEN,
    CLOSED,
    INVALID
}
