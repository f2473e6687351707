package com.zalvodex.bmwpay.security;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1Padding with the pay gateway's public key; data longer than one block is encrypted
 * block by block, and the result travels as Base64.
 */
public class RSAUtils {

    /** The public key (X.509, Base64) of the gateway that this build talks to. */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1PiLOwZ7rRhdS7bHXKvgWGMhLLXU93MeizxMSTbuFlFScn5XNTD2LQlswf2KGk7wAz5848IjeSEM5Ze3mUJ7pCNCMATM28d3HjYPd/FfMll/4ndWGSXPEwjfsotbttPKkErjxT8Qpwbpx7kUcM1k/rfz4gOF+8rXFxyk86SHfbkrFDx9+tQB6M0+SISJX/JQnIap1ZIevhlXKz1ezOpHa0EAGuR8yD3c2Irx1xnOwvr/ja0+suPeHM5DCH3J5Q1U6XZywytTg8HxKcF2e+uPxPRSGv8eGasUuuDbdkWTqiQvy+/Nijyn8CoY6+t8LYwOZAllVamEqz1umGddfDBa1QIDAQAB";

    private static final int MAX_ENCRYPT_BLOCK = 245;

    public static String encryptByPublicKey(String data) throws Exception {
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] input = data.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += MAX_ENCRYPT_BLOCK) {
            out.write(cipher.doFinal(input, offset, Math.min(MAX_ENCRYPT_BLOCK, input.length - offset)));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
