package com.sysalio.connected.car.data;

/**
 * A car data (CDS) value that the car reports, as CarDataConverter maps the car's codes.
 */
public enum DrivingBrakeContact {
    NO_CONTACT,
    BRAKE_PEDAL,
    CONTACT,
    CONTACT_DRIVER,
    CONTACT_DSC,
    CONTACT_BRAKE_SYSTEM,
    INVALID
}
