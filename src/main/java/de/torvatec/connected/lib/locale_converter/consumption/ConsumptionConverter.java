package de.torvatec.connected.lib.locale_converter.consumption;

/**
 * Converts consumption values between units.
 */


public interface ConsumptionConverter {

    /**
     * Converts liter per 100 km into mile per gallon US.
     *
     * @param litresPer100Km in litre per 100km
     * @return mpgUs value. returns 0 if input number is not positive non-zero.
     */
    double toMpgUs(double litresPer100Km);

    /**
     * Converts liter per 100 km into mile per gallon UK.
     *
     * @param litresPer100Km in litre per 100km
     * @return mpgUk value. returns 0 if input number is not positive non-zero.
     */
    double toMpgUk(double litresPer100Km);

    /**
     * Converts mile per gallon US into liter per 100 km
     *
     * @param milePerGallonUs in mile per gallon US. must be a non-zero positive number.
     * @return litresPer100Km value. returns 0 if input number is not positive non-zero.
     */
    double toLitresPer100Km(double milePerGallonUs);

    /**
     * Converts kwh per 100 km into mile per kwh
     *
     * @param kwhPer100Km in kwh per 100 km
     * @return miles per kwh value. returns 0 if input number is not positive non-zero.
     */
    double toMilesPerKwh(double kwhPer100Km);

    /**
     * Converts mile per kwh into kwh per 100km
     *
     * @param milesPerKwh in mile per kwh
     * @return mkwh per 100km value. returns 0 if input number is not positive non-zero.
     */
    double toKwhPer100Km(double milesPerKwh);

}
