/*
 * Six position states; the masked Position constructors default to UNKNOWN.
 */
package com.torvatec.remote.remoteCommunication.vehicle;

public enum PositionStatus {
    TOO_FAR_AWAY,
    INVALID,
    OK,
    DRIVER_DISABLED,
    VEHICLE_ACTIVE,
    UNKNOWN
}
