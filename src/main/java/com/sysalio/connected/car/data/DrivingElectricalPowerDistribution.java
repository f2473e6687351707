/*
 * Holds four integer readings of electrical power distribution, fixed at construction and read
 * through public final fields without range checks.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingElectricalPowerDistribution extends BaseCarDataValue {

    public final int rangeBoostAirConditioner;
    public final int rangeBoostSeatHeater;
    public final int power;
    public final int powerAirConditioner;

    /**
     * All four parameters are int, so swapped arguments still compile; callers must keep the order
     * of range boosts first, then the two powers.
     */
    public DrivingElectricalPowerDistribution(int rangeBoostAirConditioner, int rangeBoostSeatHeater, int power, int powerAirConditioner) {
        this.rangeBoostAirConditioner = rangeBoostAirConditioner;
        this.rangeBoostSeatHeater = rangeBoostSeatHeater;
        this.power = power;
        this.powerAirConditioner = powerAirConditioner;
    }
}
