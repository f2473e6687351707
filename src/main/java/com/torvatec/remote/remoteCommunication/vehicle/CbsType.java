/*
 * Seven service item kinds that a CbsDatum type field can hold.
 */
package com.torvatec.remote.remoteCommunication.vehicle;

public enum CbsType {
    BRAKE_PADS_FRONT,
    BRAKE_PADS_REAR,
    BRAKE_FLUID,
    VEHICLE_CHECK,
    VEHICLE_TUV,
    EMISSION_CHECK,
    OIL
}
