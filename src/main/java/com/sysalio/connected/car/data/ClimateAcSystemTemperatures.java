package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ClimateAcSystemTemperatures extends BaseCarDataValue {

    public final int evaporator;
    public final int heatex;

    public ClimateAcSystemTemperatures(int evaporator, int heatex) {
        this.evaporator = evaporator;
        this.heatex = heatex;
    }
}
