package com.sysalio.connected.internal.remoting;

/**
 * Thrown when the connection to the car is down or a call to it timed out.
 */
public class ConnectionException extends RuntimeException {

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(Throwable cause) {
        super(cause);
    }
}
