package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ControlStartStop extends BaseCarDataValue {

    public final Boolean isEngine;
    public final Boolean isMsa;

    public ControlStartStop(Boolean isEngine, Boolean isMsa) {
        this.isEngine = isEngine;
        this.isMsa = isMsa;
    }
}
