package de.torvatec.connected.lib.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    /**
     * <p>
     * Rounds the given number to the specified number of decimal places.
     * <p>
     * The value is rounded using the {@linkplain RoundingMode#HALF_UP "round half up" rounding mode}.
     *
     * @param value The double value to be rounded.
     * @param places The number of decimal places to round to. Must be 0 or greater. Examples: 0, 2, 6, 7.
     * @return The rounded double value.
     */
    public static double roundHalfUp(final double value, final int places) {
        // Negative places are rejected.
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        // The BigDecimal holds the exact binary value of the double, so 2.675 rounds to 2.67. NaN
        // or infinity throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(places, RoundingMode.HALF_UP);
        return bigDecimal.doubleValue();
    }
}
