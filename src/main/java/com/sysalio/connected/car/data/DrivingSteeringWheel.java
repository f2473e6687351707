package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class DrivingSteeringWheel extends BaseCarDataValue {

    public final double angle;
    public final double speed;

    public DrivingSteeringWheel(double angle, double speed) {
        this.angle = angle;
        this.speed = speed;
    }
}
