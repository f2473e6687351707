/*
 * Immutable set of six int range readings, three per side. Field order runs left outer, inner and
 * center, then right center, inner and outer, which differs from the eight-reading layout of
 * SensorPdcRange2.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class SensorPdcRange extends BaseCarDataValue {

    public final int leftOuter;
    public final int leftInner;
    public final int leftCenter;
    public final int rightCenter;
    public final int rightInner;
    public final int rightOuter;

    /**
     * Parameters run from leftOuter across to rightOuter; with six ints, a swapped argument
     * compiles silently.
     */
    public SensorPdcRange(int leftOuter, int leftInner, int leftCenter, int rightCenter, int rightInner, int rightOuter) {
        this.leftOuter = leftOuter;
        this.leftInner = leftInner;
        this.leftCenter = leftCenter;
        this.rightCenter = rightCenter;
        this.rightInner = rightInner;
        this.rightOuter = rightOuter;
    }
}
