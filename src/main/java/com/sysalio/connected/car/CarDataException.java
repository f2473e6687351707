package com.sysalio.connected.car;

/**
 * Thrown when a car data (CDS) value can't be read, written or observed.
 */
public class CarDataException extends RuntimeException {

    public CarDataException(Throwable cause) {
        super(cause);
    }

    public CarDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
