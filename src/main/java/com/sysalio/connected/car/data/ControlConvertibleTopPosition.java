package com.sysalio.connected.car.data;

/**
 * A car data (CDS) value that the car reports, as CarDataConverter maps the car's codes.
 */
public enum ControlConvertibleTopPosition {
    INVALID,
    CLOSED_AND_LOCKED,
    INTERMEDIATE,
    OPEN_AND_LOCKED,
    LOADING,
    HARDTOP_ATTACHED,
    CLOSED,
    OPEN,
    EMERGENCY_LOCKED
}
