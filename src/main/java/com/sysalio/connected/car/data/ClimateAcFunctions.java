package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ClimateAcFunctions extends BaseCarDataValue {

    public enum RecirculationStatus {
        OFF,
        ON,
        BLOWER_ONLY,
        INVALID
    }

    public final Boolean isMaxCool;
    public final RecirculationStatus recirculation;
    public final Boolean isDefrost;

    public ClimateAcFunctions(Boolean isMaxCool, RecirculationStatus recirculation, Boolean isDefrost) {
        this.isMaxCool = isMaxCool;
        this.recirculation = recirculation;
        this.isDefrost = isDefrost;
    }
}
