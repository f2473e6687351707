/*
 * Hashes a string's UTF-8 bytes and writes the 32-byte digest as 64 hex characters.
 */
package com.zalvodex.bmwpay.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * SHA-256 digest of a string, as lower-case hex.
 */
public class SHADigestUtils {

    public static String encryptSHA(String data) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // b & 0xff gives 0–255 (-1 becomes ff), and %02x keeps a leading zero (10 becomes 0a).
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
