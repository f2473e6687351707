package com.sysalio.connected.car.data;

/**
 * A car data (CDS) value that the car reports, as CarDataConverter maps the car's codes.
 */
public enum DrivingKeyNumber {
    KEY_NUMBER0,
    KEY_NUMBER1,
    KEY_NUMBER2,
    KEY_NUMBER3,
    NOT_PERSONALIZED,
    DEFAULT_RANGE,
    INVALID
}
