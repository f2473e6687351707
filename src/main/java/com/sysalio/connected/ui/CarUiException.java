package com.sysalio.connected.ui;

/**
 * Thrown when the car refuses or fails a call of its remote HMI (RHMI) or map service.
 */
public class CarUiException extends RuntimeException {

    private int mErrorId;

    public CarUiException(String message) {
        super(message);
    }

    public CarUiException(Throwable cause) {
        super(cause);
    }

    /** A refusal for which the car gave its error id. */
    public CarUiException(int errorId, String message) {
        super(message);
        mErrorId = errorId;
    }

    /** The error id the car gave for the refusal, or 0 when it gave none. */
    public int getErrorId() {
        return mErrorId;
    }
}
