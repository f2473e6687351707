// Stand-in for the native security module (a JNI library, not rebuilt) behind CarSecurityService.
package com.sysalio.connected.core.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one context a calling app, with the certificate container of its car application, and
 * signs the car's challenges with a digest of the challenge and those certificates. It holds no
 * key: the stand-in car accepts any signature.
 */
public final class SecurityModule {

    private static final Map<Integer, byte[]> sCertificates = new HashMap<Integer, byte[]>();

    private static String sBrand;

    private static int sNextHandle = 1;

    private SecurityModule() {
    }

    public static void init(String brand) {
        sBrand = brand;
    }

    public static void deInit() {
        sCertificates.clear();
        sBrand = null;
    }

    public static int createSecurityContext(String packageName, String applicationName) {
        if (sBrand == null) {
            throw new NativeRuntimeException("security module not initialized");
        }
        int handle = sNextHandle++;
        sCertificates.put(handle, new byte[0]);
        return handle;
    }

    public static void destroySecurityContext(int handle) {
        if (sCertificates.remove(handle) == null) {
            throw new NativeRuntimeException("no security context " + handle);
        }
    }

    public static void addAndVerifyCertificateFromPackage(int handle, byte[] certificates) {
        if (!sCertificates.containsKey(handle)) {
            throw new NativeRuntimeException("no security context " + handle);
        }
        sCertificates.put(handle, certificates);
    }

    public static byte[] getCertificates(int handle) {
        byte[] certificates = sCertificates.get(handle);
        if (certificates == null) {
            throw new NativeRuntimeException("no security context " + handle);
        }
        return certificates;
    }

    public static byte[] signChallenge(int handle, byte[] challenge) {
        byte[] certificates = getCertificates(handle);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(certificates);
            digest.update(challenge == null ? new byte[0] : challenge);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new NativeRuntimeException(e.getMessage());
        }
    }
}
