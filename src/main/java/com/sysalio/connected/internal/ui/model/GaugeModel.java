/*
 * Holds a GAUGE model's id with the lower and upper bounds given at construction; Parser passes 0
 * for a missing bound.
 */
package com.sysalio.connected.internal.ui.model;

/**
 * The value of a gauge.
 */
public class GaugeModel extends Model {

    private final int mMin;

    private final int mMax;

    public GaugeModel(int id, int min, int max) {
        super(id, ModelType.GAUGE);
        mMin = min;
        mMax = max;
    }

    public int getMin() {
        return mMin;
    }

    public int getMax() {
        return mMax;
    }
}
