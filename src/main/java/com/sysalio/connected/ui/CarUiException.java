package com.sysalio.connected.ui;

/**
 * Thrown when the car refuses or fails a call of its remote HMI (RHMI) or map service.
 */
public class CarUiException extends RuntimeException {

    public CarUiException(String message) {
        super(message);
    }

    public CarUiException(Throwable cause) {
        super(cause);
    }
}
