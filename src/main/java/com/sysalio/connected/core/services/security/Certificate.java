package com.sysalio.connected.core.services.security;

import android.content.pm.Signature;

/**
 * An app's signing certificate as the security service hands it on.
 */
public class Certificate {

    private final byte[] mEncoded;

    public Certificate(Signature signature) {
        mEncoded = signature.toByteArray();
    }
}
