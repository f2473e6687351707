package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingKeyPosition extends BaseCarDataValue {

    public final Boolean isRunning;
    public final Boolean isStarting;
    public final Boolean isAccessory;

    public DrivingKeyPosition(Boolean isRunning, Boolean isStarting, Boolean isAccessory) {
        this.isRunning = isRunning;
        this.isStarting = isStarting;
        this.isAccessory = isAccessory;
    }
}
