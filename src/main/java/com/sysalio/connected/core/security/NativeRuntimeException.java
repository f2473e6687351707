package com.sysalio.connected.core.security;

/**
 * A failure of the security module.
 */
public class NativeRuntimeException extends RuntimeException {

    public NativeRuntimeException(String message) {
        super(message);
    }
}
