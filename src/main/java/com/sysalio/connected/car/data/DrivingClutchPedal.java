package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingClutchPedal extends BaseCarDataValue {

    public final Boolean isPosition;

    public DrivingClutchPedal(Boolean isPosition) {
        this.isPosition = isPosition;
    }
}
