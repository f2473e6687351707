/* Stand-in for the car's capture crypto library (com.torvatec.crypto, not served by any registry): hands out a fresh package key per vehicle and treats the downloaded files as unencrypted, copying them. */
package com.torvatec.crypto;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;

public class BmwCrypto {
    private final SecureRandom random = new SecureRandom();
    private boolean initialized;
    private boolean configured;
    private String vin;
    private String packageKey;

    public void initialize() {
        initialized = true;
    }

    public void configure() {
        if (!initialized) {
            throw new IllegalStateException("Crypto library is not initialized");
        }
        configured = true;
    }

    public void setVin(String vin) {
        if (!configured) {
            throw new IllegalStateException("Crypto library is not configured");
        }
        this.vin = vin;
        byte[] key = new byte[16];
        random.nextBytes(key);
        packageKey = Base64.encodeToString(key, Base64.NO_WRAP);
    }

    /** The key the car encrypts its capture for this vehicle with. */
    public String getEncryptedPackageKey() {
        if (vin == null) {
            throw new IllegalStateException("No vehicle set");
        }
        return packageKey;
    }

    public void decryptFile(String encryptedFilePath, String decryptedFilePath) {
        if (vin == null) {
            throw new IllegalStateException("No vehicle set");
        }
        try (InputStream in = new FileInputStream(encryptedFilePath);
             OutputStream out = new FileOutputStream(decryptedFilePath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not decrypt " + encryptedFilePath, e);
        }
    }
}
