package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class SensorSOCBatteryHybrid extends BaseCarDataValue {

    public final int value;

    public SensorSOCBatteryHybrid(int value) {
        this.value = value;
    }
}
