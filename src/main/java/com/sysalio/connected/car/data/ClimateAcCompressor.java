package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ClimateAcCompressor extends BaseCarDataValue {

    public final Boolean isOn;

    public ClimateAcCompressor(Boolean isOn) {
        this.isOn = isOn;
    }
}
