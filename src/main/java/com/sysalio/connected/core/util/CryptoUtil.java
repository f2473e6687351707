package com.sysalio.connected.core.util;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decodes the AES-encoded certificate containers of legacy third-party apps. The key is a
 * setting (the system property sysalio.legacy.key, in hex); without it no container is decoded.
 */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    public static byte[] decodeWithAes(byte[] encoded) throws IOException {
        String hexKey = System.getProperty("sysalio.legacy.key");
        if (hexKey == null || hexKey.isEmpty()) {
            throw new IOException("No key for legacy certificate containers");
        }
        byte[] key = new byte[hexKey.length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(hexKey.substring(2 * i, 2 * i + 2), 16);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(encoded);
        } catch (GeneralSecurityException e) {
            throw new IOException("Legacy certificate container cannot be decoded", e);
        }
    }
}
