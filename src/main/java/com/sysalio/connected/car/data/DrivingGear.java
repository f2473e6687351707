package com.sysalio.connected.car.data;

/**
 * A car data (CDS) value that the car reports, as CarDataConverter maps the car's codes.
 */
public enum DrivingGear {
    P,
    R,
    INVALID,
    _1,
    INIT,
    N,
    _2,
    _3,
    _4,
    _5,
    _6,
    _7,
    _8,
    _9
}
