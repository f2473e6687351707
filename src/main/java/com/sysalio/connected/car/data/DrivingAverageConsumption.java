package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingAverageConsumption extends BaseCarDataValue {

    public final double averageConsumption1;
    public final double averageConsumption2;

    public DrivingAverageConsumption(double averageConsumption1, double averageConsumption2) {
        this.averageConsumption1 = averageConsumption1;
        this.averageConsumption2 = averageConsumption2;
    }
}
