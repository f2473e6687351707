/*
 * Immutable set of the units the car displays: air pressure, fuel consumption, distance, fuel
 * volume, temperature, date format, time format and electric consumption. The two format enums are
 * nested here, and the other six types come from Unit. DEFAULT is a shared static instance built
 * with metric choices. Like the other values, it is read through its public final fields.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;
import com.sysalio.connected.internal.car.Unit;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class VehicleUnits extends BaseCarDataValue {

    /**
     * Date formats named by the order of their parts and their separator; DEFAULT comes first and
     * INVALID last.
     */
    public enum DateUnit {
        DEFAULT,
        FORMAT_DOTTED_DD_MM_YYYY_ECE,
        FORMAT_SLASHED_MM_DD_YYYY_US,
        FORMAT_SLASHED_DD_MM_YYYY,
        FORMAT_DASHED_DD_MM_YYYY,
        FORMAT_DOTTED_YYYY_MM_DD_ARABIC,
        FORMAT_SLASHED_YYYY_MM_DD_ASIA,
        FORMAT_DASHED_YYYY_MM_DD,
        INVALID
    }

    /**
     * DEFAULT is third here but first in DateUnit, so code must not assume it has the same
     * ordinal() in both enums.
     */
    public enum TimeUnit {
        FORMAT_24h,
        FORMAT_12h,
        DEFAULT,
        INVALID
    }

    /** The units a run has before the car reports them. */
    public static final VehicleUnits DEFAULT = new VehicleUnits(Unit.AirPressure.BAR, Unit.Consumption.L_PER_100KM,
            Unit.Distance.KILOMETERS, Unit.Fuel.LITERS, Unit.Temperature.CELSIUS, DateUnit.DEFAULT, TimeUnit.DEFAULT,
            Unit.ElectricConsumption.KWH_100KM);

    /**
     * Field order matches the constructor. DEFAULT, for example, passes BAR as airPressure and
     * KWH_100KM last as electricConsumption.
     */
    public final Unit.AirPressure airPressure;
    public final Unit.Consumption consumption;
    public final Unit.Distance distance;
    public final Unit.Fuel fuel;
    public final Unit.Temperature temperature;
    public final DateUnit dateUnit;
    public final TimeUnit timeUnit;
    public final Unit.ElectricConsumption electricConsumption;

    /**
     * Each of the eight parameters has a distinct enum type, so the compiler rejects swapped
     * arguments; null is not rejected and is stored as is.
     */
    public VehicleUnits(Unit.AirPressure airPressure, Unit.Consumption consumption, Unit.Distance distance, Unit.Fuel fuel, Unit.Temperature temperature, DateUnit dateUnit, TimeUnit timeUnit, Unit.ElectricConsumption electricConsumption) {
        this.airPressure = airPressure;
        this.consumption = consumption;
        this.distance = distance;
        this.fuel = fuel;
        this.temperature = temperature;
        this.dateUnit = dateUnit;
        this.timeUnit = timeUnit;
        this.electricConsumption = electricConsumption;
    }
}
