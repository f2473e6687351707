/*
 * Holds one cruise control reading, a status from the nested enum and an integer speed, fixed at
 * construction and read through public final fields.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ControlCruiseControl extends BaseCarDataValue {

    public enum CruiseControlStatus {
        DCC_ACTIVE,
        HDC_ACTIVE,
        ACC_ACTIVE,
        ACC_SNG_ACTIVE,
        SLD_ACTIVE,
        EDP_ACTIVE,
        ACC_SNG_ACC_MODE,
        OBJECT_DETERMINED,
        DRIVING_HINT,
        THROTTLE_PEDAL_PUSHED,
        HDC_CONTROL_ACTIVE,
        ACTIVE,
        INACTIVE,
        OFF
    }

    public final CruiseControlStatus status;
    public final int speed;

    /**
     * Stores both arguments unchecked, so a null status is kept as null.
     */
    public ControlCruiseControl(CruiseControlStatus status, int speed) {
        this.status = status;
        this.speed = speed;
    }
}
