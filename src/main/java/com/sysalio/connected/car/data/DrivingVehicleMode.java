package com.sysalio.connected.car.data;

/**
 * A car data (CDS) value that the car reports, as CarDataConverter maps the car's codes.
 */
public enum DrivingVehicleMode {
    INIT,
    TRACTION,
    COMFORT,
    BASIS,
    SPORT,
    SPORTPLUS,
    RACE,
    ECO_PRO,
    ECO_PRO_PLUS,
    COMFORT_EXTENDED,
    INVALID
}
