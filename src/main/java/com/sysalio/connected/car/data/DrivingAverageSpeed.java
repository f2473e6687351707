package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingAverageSpeed extends BaseCarDataValue {

    public final double averageSpeed1;
    public final double averageSpeed2;

    public DrivingAverageSpeed(double averageSpeed1, double averageSpeed2) {
        this.averageSpeed1 = averageSpeed1;
        this.averageSpeed2 = averageSpeed2;
    }
}
