package com.torvatec.b.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Exception which is thrown if the device agent has not been initialized successfully.
 *
 * This exception contains a default message.
 */
public final class NotInitializedException extends Exception {

    private final String message;

    @Override
    public String getMessage() {
        return message;
    }

    public NotInitializedException(String message) {
        super(message);
        this.message = message;
    }

    public NotInitializedException() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 1 of mask selects the default message. The no-argument constructor passes mask 1 with a
     * null message, so null never reaches the field.
     */
    public NotInitializedException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "Device Agent has not been initialized" : message);
    }
}
