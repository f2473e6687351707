package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ControlDippedHeadlights extends BaseCarDataValue {

    public final Boolean isHeadLights;

    public ControlDippedHeadlights(Boolean isHeadLights) {
        this.isHeadLights = isHeadLights;
    }
}
