package com.sysalio.connected.internal.util;

/**
 * String helpers of the library.
 */
public final class Strings {

    private Strings() {
    }

    /** Turns a hex string ("0a1B...", two digits a byte) into its bytes. */
    public static byte[] hexStringToByteArray(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i + 1 < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }
}
