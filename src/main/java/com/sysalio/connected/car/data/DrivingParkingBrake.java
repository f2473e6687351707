package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingParkingBrake extends BaseCarDataValue {

    public final Boolean isPutOn;

    public DrivingParkingBrake(Boolean isPutOn) {
        this.isPutOn = isPutOn;
    }
}
