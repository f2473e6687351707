package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ClimateResidualHeat extends BaseCarDataValue {

    public final Boolean isHeat;

    public ClimateResidualHeat(Boolean isHeat) {
        this.isHeat = isHeat;
    }
}
