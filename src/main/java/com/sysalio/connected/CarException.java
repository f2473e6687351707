package com.sysalio.connected;

/**
 * The base of the errors that a car application's calls to the car library raise.
 */
public abstract class CarException extends RuntimeException {

    public CarException(String message) {
        super(message);
    }
}
