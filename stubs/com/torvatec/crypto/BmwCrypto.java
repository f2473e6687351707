/* Stand-in for the car's capture crypto library (com.torvatec.crypto, not served by any registry): a fresh AES package key per capture, handed to the car encrypted with the car's RSA public key (OAEP); the car's files come back AES/GCM-encrypted with it, their 12-byte IV first. */
package com.torvatec.crypto;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class BmwCrypto {
    private final SecureRandom random = new SecureRandom();
    private boolean initialized;
    private boolean configured;
    private PublicKey carKey;
    private SecretKey packageKey;

    public void initialize() {
        initialized = true;
    }

    public void configure() {
        if (!initialized) {
            throw new IllegalStateException("Crypto library is not initialized");
        }
        configured = true;
    }

    /** Takes the car's public key (Base64, X.509) that the capture is made for, and makes the capture's package key. */
    public void setVin(String carPublicKey) {
        if (!configured) {
            throw new IllegalStateException("Crypto library is not configured");
        }
        try {
            carKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(carPublicKey, Base64.DEFAULT)));
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128, random);
            packageKey = generator.generateKey();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Not a car's public key", e);
        }
    }

    /** The package key, encrypted so that only the car can read it. */
    public String getEncryptedPackageKey() {
        if (carKey == null) {
            throw new IllegalStateException("No vehicle set");
        }
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, carKey, random);
            return Base64.encodeToString(rsa.doFinal(packageKey.getEncoded()), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Could not encrypt the package key", e);
        }
    }

    public void decryptFile(String encryptedFilePath, String decryptedFilePath) {
        if (packageKey == null) {
            throw new IllegalStateException("No vehicle set");
        }
        try {
            byte[] encrypted = Files.readAllBytes(new File(encryptedFilePath).toPath());
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.DECRYPT_MODE, packageKey, new GCMParameterSpec(128, encrypted, 0, 12));
            Files.write(new File(decryptedFilePath).toPath(), aes.doFinal(encrypted, 12, encrypted.length - 12));
        } catch (IOException | GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Could not decrypt " + encryptedFilePath, e);
        }
    }
}
