package com.sysalio.connected.internal.security;

/**
 * The car application could not be authenticated through the security service.
 */
public class RemoteSecurityException extends Exception {

    public RemoteSecurityException(String message) {
        super(message);
    }

    public RemoteSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
