package com.sysalio.connected.car.data;

/**
 * A car data (CDS) value that the car reports, as CarDataConverter maps the car's codes.
 */
public enum ControlWindshieldWiper {
    OFF,
    INTERVAL,
    LEVEL_1,
    LEVEL_2,
    MANUAL,
    FRONT_WASHER_ACTIVE,
    REAR_WIPER_ACTIVE,
    REAR_WASHER_ACTIVE,
    INVALID
}
