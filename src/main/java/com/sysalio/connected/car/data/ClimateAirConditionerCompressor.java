package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ClimateAirConditionerCompressor extends BaseCarDataValue {

    public enum DualMode {
        OFF,
        ON,
        INVALID
    }

    public final int power;
    public final int torque;
    public final DualMode dualMode;

    public ClimateAirConditionerCompressor(int power, int torque, DualMode dualMode) {
        this.power = power;
        this.torque = torque;
        this.dualMode = dualMode;
    }
}
