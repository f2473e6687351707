package com.sysalio.connected.util.util;

import com.sysalio.connected.internal.car.Unit;

/**
 * Consumption converter for converting from L/100km to other units.
 *
 */
public class ConsumptionConverter {


    /**
     * Target unit. With the default L/100km, values pass through unchanged.
     */
    private Unit.Consumption mConsumptionUnit;

    public ConsumptionConverter() {
        mConsumptionUnit = Unit.Consumption.L_PER_100KM;
    }

    /**
     * Sets the consumption unit to use.
     *
     * @param consumptionUnit
     *            the consumptionUnit to set
     */
    public void setConsumptionUnit(Unit.Consumption consumptionUnit) {
        // Null is ignored, so the previous unit stays in effect.
        if (consumptionUnit != null) {
            mConsumptionUnit = consumptionUnit;
        }
    }

    /**
     * Conversion constants.
     */
    private static final double MPG_UK_TO_L = 282.481053;// UK miles per gallon
    // => l/100km
    private static final double MPG_US_TO_L = 235.214583;// US miles per gallon
    // => l/100km

    /**
     * Converts the consumption to given unit.
     *
     * @param l100km
     *            the consumption in L/100km
     * @return the converted consumption
     */
    public double consumptionFromL100km(double l100km) {

        // Zero is returned as zero for every unit instead of being divided by.
        if (l100km != 0) {
            switch (mConsumptionUnit) {
            case KM_PER_L:
                // The other units are inverses of L/100km. For example, 8 L/100km gives 100 / 8 =
                // 12.5 km/L, or 235.214583 / 8 ≈ 29.4 US mpg.
                l100km = 100 / l100km;
                break;
            case MPG_UK:
                l100km = MPG_UK_TO_L / l100km;
                break;
            case MPG_US:
                l100km = MPG_US_TO_L / l100km;
                break;
            case L_PER_100KM:
            default:
                // do nothing
            }
        }
        return l100km;
    }
}
