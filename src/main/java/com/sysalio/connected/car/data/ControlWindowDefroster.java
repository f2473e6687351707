package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ControlWindowDefroster extends BaseCarDataValue {

    public final Boolean isDefrost;

    public ControlWindowDefroster(Boolean isDefrost) {
        this.isDefrost = isDefrost;
    }
}
