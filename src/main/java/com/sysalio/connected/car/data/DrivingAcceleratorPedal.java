package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingAcceleratorPedal extends BaseCarDataValue {

    public final int position;
    public final Boolean isEcoPosition;

    public DrivingAcceleratorPedal(int position, Boolean isEcoPosition) {
        this.position = position;
        this.isEcoPosition = isEcoPosition;
    }
}
