/*
 * Nine reasons a charging session can end, with UNKNOWN declared first.
 */
package com.torvatec.remote.remoteCommunication.vehicle;

public enum ChargingEndReason {
    UNKNOWN,
    CHARGING_GOAL_REACHED,
    END_REQUESTED_BY_DRIVER,
    CONNECTOR_REMOVED,
    POWERGRID_FAILED,
    HV_SYSTEM_FAILURE,
    CHARGING_STATION_FAILURE,
    PARKING_LOCK_FAILED,
    NO_PARKING_LOCK
}
