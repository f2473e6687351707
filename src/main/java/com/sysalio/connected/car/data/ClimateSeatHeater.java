package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ClimateSeatHeater extends BaseCarDataValue {

    public final Boolean isHeater;

    public ClimateSeatHeater(Boolean isHeater) {
        this.isHeater = isHeater;
    }
}
