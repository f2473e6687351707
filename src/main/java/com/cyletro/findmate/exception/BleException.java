package com.cyletro.findmate.exception;

/**
 * Thrown by BleServiceClient when Bluetooth LE cannot be used or a required argument is null.
 */
public class BleException extends Exception {

    public BleException(String message) {
        super(message);
    }
}
