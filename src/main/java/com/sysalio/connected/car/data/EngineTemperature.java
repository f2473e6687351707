package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class EngineTemperature extends BaseCarDataValue {

    public final int engine;
    public final int oil;

    public EngineTemperature(int engine, int oil) {
        this.engine = engine;
        this.oil = oil;
    }
}
