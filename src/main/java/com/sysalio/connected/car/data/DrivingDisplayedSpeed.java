package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingDisplayedSpeed extends BaseCarDataValue {

    public final int value;

    public DrivingDisplayedSpeed(int value) {
        this.value = value;
    }
}
