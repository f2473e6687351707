/*
 * Immutable date and time held as separate ints plus a weekday. No field is validated, so
 * out-of-calendar values are kept as given.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class VehicleTime extends BaseCarDataValue {

    /**
     * The seven days run Monday first; INVALID comes after Sunday.
     */
    public enum Weekday {
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY,
        INVALID
    }

    public final int hour;
    public final int minute;
    public final int second;
    public final int month;
    public final int year;
    public final int day;
    public final Weekday wDay;

    /**
     * The parameter order is hour, minute, second, then month, year, day, rather than day, month,
     * year. All six are ints, so a mix-up compiles silently.
     */
    public VehicleTime(int hour, int minute, int second, int month, int year, int day, Weekday wDay) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.month = month;
        this.year = year;
        this.day = day;
        this.wDay = wDay;
    }
}
