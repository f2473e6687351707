package com.sysalio.connected;

/**
 * Thrown when a call to the car is made from another thread than the car application's own.
 */
public class CalledFromWrongCarThreadException extends RuntimeException {

    public CalledFromWrongCarThreadException(String message) {
        super(message);
    }
}
