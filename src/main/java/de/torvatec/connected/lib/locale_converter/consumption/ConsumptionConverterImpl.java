/*
 * Stateless conversions for fuel and electric consumption. Each method returns 0 for zero or
 * negative input and truncates downward with Math.floor: to two decimals for the fuel values and
 * to one for the electric values.
 */
package de.torvatec.connected.lib.locale_converter.consumption;

/**
 * Implementation of {@link ConsumptionConverter}
 */
public class ConsumptionConverterImpl implements ConsumptionConverter {

    private static final double LITRES_IN_100_US_GALLONS = 378.54119873046875;

    private static final double LITRES_IN_100_UK_GALLONS = 454.6000061035156;

    private static final double KM_IN_MILE_FACTOR = 1.6093440055847168;

    private static final double MILES_IN_100_KM = 62.137001037597656;

    public ConsumptionConverterImpl() {
    }

    /**
     * Example: 10 L/100 km gives 378.5412 / (1.609344 * 10) = 23.5215. Scaled by 100 that is
     * 2352.15, floored to 2352 and divided back to 23.52.
     */
    @Override
    public double toMpgUs(double litresPer100Km) {
        // The guard also keeps the division below from yielding Infinity when the input is zero.
        if (litresPer100Km <= 0) {
            return 0;
        }

        //Actual formula: 235.214583 / x
        return Math.floor(((LITRES_IN_100_US_GALLONS) / (KM_IN_MILE_FACTOR * litresPer100Km)) * 100) / 100;
    }

    @Override
    public double toMpgUk(double litresPer100Km) {
        if (litresPer100Km <= 0) {
            return 0;
        }

        //Actual formula: 282.480936 / x
        return Math.floor(((LITRES_IN_100_UK_GALLONS) / (KM_IN_MILE_FACTOR * litresPer100Km)) * 100) / 100;
    }

    @Override
    public double toLitresPer100Km(double milePerGallonUs) {
        if (milePerGallonUs <= 0) {
            return 0;
        }

        // Divides 100 by the input and truncates to two decimals, so 25 becomes 4.0 and 3 becomes
        // 33.33.
        return Math.floor((100 / milePerGallonUs) * 100) / 100;
    }

    @Override
    public double toMilesPerKwh(double kwhPer100Km) {
        if (kwhPer100Km <= 0) {
            return 0;
        }

        // Example: 20 gives (1/20) * 62.137 = 3.10685. Times 10 that is 31.0685, floored to 31, so
        // the result is 3.1.
        return Math.floor(((1 / kwhPer100Km) * MILES_IN_100_KM * 10)) / 10;

    }

    @Override
    public double toKwhPer100Km(double milesPerKwh) {
        if (milesPerKwh <= 0) {
            return 0;
        }

        // Example: 3 gives 100/3 = 33.33…, which is scaled to 333.3, floored to 333 and returned
        // as 33.3.
        return Math.floor((100 / milesPerKwh) * 10) / 10;
    }
}
