package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class SensorBatteryTemperature extends BaseCarDataValue {

    public final int value;

    public SensorBatteryTemperature(int value) {
        this.value = value;
    }
}
