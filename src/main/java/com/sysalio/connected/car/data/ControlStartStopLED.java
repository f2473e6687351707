package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ControlStartStopLED extends BaseCarDataValue {

    public final Boolean isLeds;

    public ControlStartStopLED(Boolean isLeds) {
        this.isLeds = isLeds;
    }
}
