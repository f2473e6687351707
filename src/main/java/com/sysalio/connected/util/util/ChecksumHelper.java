package com.sysalio.connected.util.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helper class for computing checksums.
 *
 */
public class ChecksumHelper {

    /**
     * Calculates the md5sum of the given byte array.
     *
     * @param byteArray
     *            the byte array to sum up
     * @return the md5sum as {@link String}
     */
    public static String md5sum(byte[] byteArray) {
        String result = null;
        // Null input yields null without computing a digest.
        if (byteArray != null) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                byte[] md5bytes = md5.digest(byteArray);

                // Signum 1 makes the digest a non-negative number, so no minus sign appears in the
                // hex text.
                BigInteger bigInt = new BigInteger(1, md5bytes);
                result = bigInt.toString(16);
                // toString drops leading zeros. Padding restores the fixed 32 hex digits of a
                // 16-byte digest, so a digest starting 0x0a still starts with "0a".
                while (result.length() < 32) {
                    result = "0" + result; // 40 for SHA-1
                }
            } catch (NoSuchAlgorithmException e) {
                // Should not happen
            }
        }

        return result;
    }
}
