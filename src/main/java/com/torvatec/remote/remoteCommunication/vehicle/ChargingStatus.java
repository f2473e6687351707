/*
 * Seven charging states, including ERROR and INVALID.
 */
package com.torvatec.remote.remoteCommunication.vehicle;

public enum ChargingStatus {
    CHARGING,
    WAITING_FOR_CHARGING,
    FINISHED_FULLY_CHARGED,
    NOT_CHARGING,
    FINISHED_NOT_FULL,
    ERROR,
    INVALID
}
