package com.sysalio.connected.car.data;

/**
 * A car data (CDS) value that the car reports, as CarDataConverter maps the car's codes.
 */
public enum DrivingShiftIndicator {
    OFF,
    DOWNSHIFT,
    UPSHIFT,
    INVALID
}
