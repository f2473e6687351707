package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class SensorInsideTemperature extends BaseCarDataValue {

    public final double value;

    public SensorInsideTemperature(double value) {
        this.value = value;
    }
}
