package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingDsc extends BaseCarDataValue {

    public final Boolean isDsc;

    public DrivingDsc(Boolean isDsc) {
        this.isDsc = isDsc;
    }
}
