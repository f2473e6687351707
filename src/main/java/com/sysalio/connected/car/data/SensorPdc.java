package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class SensorPdc extends BaseCarDataValue {

    public final Boolean isEnabled;

    public SensorPdc(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
