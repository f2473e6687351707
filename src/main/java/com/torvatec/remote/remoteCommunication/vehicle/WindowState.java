/*
 * Window states: CLOSED, INTERMEDIATE, OPEN, or INVALID.
 */
package com.torvatec.remote.remoteCommunication.vehicle;

public enum WindowState {
    CLOSED,
    INTERMEDIATE,
    OPEN,
    INVALID
}
