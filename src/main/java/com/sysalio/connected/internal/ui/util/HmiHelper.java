/*
 * Widens a boxed Byte, Short or Integer to an int and returns -1 for any other type or for null.
 */
package com.sysalio.connected.internal.ui.util;

/**
 * Utility methods to work with/convert passed values
 */
public class HmiHelper {

    public static int convertPrimitiveToInteger(Object value) {
        // A Long, a Character or null falls through to this -1, the same value a real -1 input
        // gives.
        int integerValue = -1;

        if (value instanceof Byte) {
            integerValue = (int) ((Byte) value).byteValue();
        } else if (value instanceof Short) {
            integerValue = (int) ((Short) value).shortValue();
        } else if (value instanceof Integer) {
            integerValue = (int) ((Integer) value).intValue();
        }

        return integerValue;
    }

}
