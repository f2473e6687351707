package com.sysalio.connected.car.data;

/**
 * A car data (CDS) value that the car reports, as CarDataConverter maps the car's codes.
 */
public enum SensorSeatOccupation {
    NOT_OCCUPIED,
    OCCUPIED,
    FEATURE_NOT_SUPPORTED,
    OCCUPIED_WITH_CHILD_SEAT,
    INVALID
}
