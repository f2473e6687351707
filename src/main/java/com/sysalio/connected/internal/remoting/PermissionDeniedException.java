package com.sysalio.connected.internal.remoting;

/**
 * Thrown when the car refuses a call for lack of rights.
 */
public class PermissionDeniedException extends RuntimeException {

    public PermissionDeniedException(Throwable cause) {
        super(cause);
    }
}
