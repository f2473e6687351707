package com.sysalio.connected.util.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Used {@link MessageDigest} functionality with MD5<br>
 * without using BigInteger.<br>
 * The MD5 output is only 16 bytes long!<br>
 *
 */
public class Hashing {
    /**
     * Hex digits.
     */
    private static final char[] hexDigits = "0123456789abcdef".toCharArray();

    /**
     * Number of bytes.
     */
    public static final int BYTES = 2;

    /**
     * Computes the MD5 sum of a text.
     *
     * @param text
     *            The text to compute the md5 sum for.
     * @return The MD5 sum as hex-string.
     */
    // return hexadecimal string; for byte array use
    // org.apache.commons.codec.binary.Hex.encodeHexString(bytes);
    public static String computeMD5(final String text) {
        // Returns null if MD5 or UTF-8 is unavailable. A null text throws NullPointerException.
        String result = null;
        try {

            byte[] bt = text.getBytes("UTF-8");
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] messageDigest = md.digest(bt);
            StringBuilder sb = new StringBuilder(messageDigest.length * 2);
            for (byte b : messageDigest) {
                // Each byte becomes two lowercase hex digits. Masking with 0x0f undoes sign
                // extension, so byte -1 gives "ff". Leading zeros are kept, giving 32 characters.
                sb.append(hexDigits[(b >> 4) & 0x0f]);
                sb.append(hexDigits[b & 0x0f]);
            }
            result = sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException exception) {
            // do nothing
        }
        return result;
    }

}
