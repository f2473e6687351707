package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class SensorDoors extends BaseCarDataValue {

    public final Boolean isDriver;
    public final Boolean isPassenger;
    public final Boolean isDriverRear;
    public final Boolean isPassengerRear;

    public SensorDoors(Boolean isDriver, Boolean isPassenger, Boolean isDriverRear, Boolean isPassengerRear) {
        this.isDriver = isDriver;
        this.isPassenger = isPassenger;
        this.isDriverRear = isDriverRear;
        this.isPassengerRear = isPassengerRear;
    }
}
