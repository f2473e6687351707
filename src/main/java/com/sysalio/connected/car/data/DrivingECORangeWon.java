package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingECORangeWon extends BaseCarDataValue {

    public final double value;

    public DrivingECORangeWon(double value) {
        this.value = value;
    }
}
