/*
 * Sunroof positions, including tilt variants, with INVALID declared last.
 */
package com.torvatec.remote.remoteCommunication.vehicle;

public enum SunroofState {
    CLOSED,
    INTERMEDIATE,
    OPEN,
    INTERMEDIATE_TILT,
    OPEN_TILT,
    INVALID
}
