package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class SensorTrunk extends BaseCarDataValue {

    public final Boolean isTrunk;

    public SensorTrunk(Boolean isTrunk) {
        this.isTrunk = isTrunk;
    }
}
