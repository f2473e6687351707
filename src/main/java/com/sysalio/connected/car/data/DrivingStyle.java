package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingStyle extends BaseCarDataValue {

    public final int acceleration;
    public final int brake;
    public final int shift;

    public DrivingStyle(int acceleration, int brake, int shift) {
        this.acceleration = acceleration;
        this.brake = brake;
        this.shift = shift;
    }
}
