/*
 * Immutable set of eight int range readings, with separate left, middle and right groups, unlike
 * the six of SensorPdcRange. No value is range-checked.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class SensorPdcRange2 extends BaseCarDataValue {

    public final int leftOuter;
    public final int left;
    public final int leftCenter;
    public final int middleLeft;
    public final int middleRight;
    public final int rightCenter;
    public final int rightOuter;
    public final int right;

    /**
     * Each parameter is assigned to the field of the same name. Callers must keep this exact
     * order, in which rightOuter comes before right and right is last; all eight are ints, so a
     * mix-up compiles.
     */
    public SensorPdcRange2(int leftOuter, int left, int leftCenter, int middleLeft, int middleRight, int rightCenter, int rightOuter, int right) {
        this.leftOuter = leftOuter;
        this.left = left;
        this.leftCenter = leftCenter;
        this.middleLeft = middleLeft;
        this.middleRight = middleRight;
        this.rightCenter = rightCenter;
        this.rightOuter = rightOuter;
        this.right = right;
    }
}
