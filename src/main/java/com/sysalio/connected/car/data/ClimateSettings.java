package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class ClimateSettings extends BaseCarDataValue {

    public final double temperature;
    public final Boolean isAirDistribution;
    public final Boolean isBlower;

    public ClimateSettings(double temperature, Boolean isAirDistribution, Boolean isBlower) {
        this.temperature = temperature;
        this.isAirDistribution = isAirDistribution;
        this.isBlower = isBlower;
    }
}
