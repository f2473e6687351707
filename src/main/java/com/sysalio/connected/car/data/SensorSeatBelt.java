/*
 * Immutable state of five seat belts, two front and three rear. Each is a boxed Boolean, so any
 * one position can be null independently of the others.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class SensorSeatBelt extends BaseCarDataValue {

    public final Boolean isDriverFront;
    public final Boolean isPassengerFront;
    public final Boolean isDriverRear;
    public final Boolean isPassengerRear;
    public final Boolean isCenterRear;

    /**
     * The order is front driver, front passenger, rear driver, rear passenger, rear center; nulls
     * are stored unchanged.
     */
    public SensorSeatBelt(Boolean isDriverFront, Boolean isPassengerFront, Boolean isDriverRear, Boolean isPassengerRear, Boolean isCenterRear) {
        this.isDriverFront = isDriverFront;
        this.isPassengerFront = isPassengerFront;
        this.isDriverRear = isDriverRear;
        this.isPassengerRear = isPassengerRear;
        this.isCenterRear = isCenterRear;
    }
}
