package com.sysalio.connected.internal.util;

/**
 * Utility class for the correct check for equality.
 * 
 * <p>
 * Floats and doubles are compared by their binary values, so that for instance NaN equals NaN.
 * For all the other primitives direct comparison is done via ==.
 * </p>
 * 
 */
public class Equals {

    public static boolean areEqual(final boolean pField, final boolean pSecond) {
        return pField == pSecond;
    }

    public static boolean areEqual(final byte pField, final byte pSecond) {
        return pField == pSecond;
    }

    public static boolean areEqual(final char pField, final char pSecond) {
        return pField == pSecond;
    }

    public static boolean areEqual(final short pField, final short pSecond) {
        return pField == pSecond;
    }

    public static boolean areEqual(final int pField, final int pSecond) {
        return pField == pSecond;
    }

    public static boolean areEqual(final long pField, final long pSecond) {
        return pField == pSecond;
    }

    /**
     * Differs from ==: NaN equals NaN, but 0.0f and -0.0f are unequal.
     */
    public static boolean areEqual(final float pField, final float pSecond) {
        return Float.floatToIntBits(pField) == Float.floatToIntBits(pSecond);
    }

    public static boolean areEqual(final double pField, final double pSecond) {
        // doubleToLongBits folds every NaN into one pattern, so any two NaNs are equal; 0.0 and
        // -0.0 still differ.
        return Double.doubleToLongBits(pField) == Double.doubleToLongBits(pSecond);
    }

    /**
     * Use direct reference comparison for {@code Enum}.
     */
    public static <E extends Enum<E>> boolean areEqual(final Enum<E> pField, final Enum<E> pSecond) {
        // Enum constants are singletons, so identity gives the same result as equals.
        return pField == pSecond;
    }

    /**
     * Null-safe comparison via Object::equals(Object).
     */
    public static boolean areEqual(final Object pField, final Object pSecond) {
        // Two nulls are equal, while null and non-null never are; otherwise the result follows
        // pField's equals.
        return pField == null ? pSecond == null : pField.equals(pSecond);
    }

    private Equals() {
    }

}
