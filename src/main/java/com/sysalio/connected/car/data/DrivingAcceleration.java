package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingAcceleration extends BaseCarDataValue {

    public final double lateral;
    public final double longitudinal;

    public DrivingAcceleration(double lateral, double longitudinal) {
        this.lateral = lateral;
        this.longitudinal = longitudinal;
    }
}
