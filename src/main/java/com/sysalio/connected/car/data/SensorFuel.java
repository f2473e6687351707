package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class SensorFuel extends BaseCarDataValue {

    public final int level;
    public final int remainingRange;
    public final Boolean isOnReserve;

    public SensorFuel(int level, int remainingRange, Boolean isOnReserve) {
        this.level = level;
        this.remainingRange = remainingRange;
        this.isOnReserve = isOnReserve;
    }
}
