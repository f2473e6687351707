package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class SensorLID extends BaseCarDataValue {

    public final Boolean isLid;

    public SensorLID(Boolean isLid) {
        this.isLid = isLid;
    }
}
