/*
 * Checked exception that keeps its own copy of the message. The no-argument and mask constructors
 * fill in a default device-support message when the lowest mask bit is set, as the secure element
 * service does when it is disabled.
 */
package com.torvatec.b.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnsupportedDeviceException extends Exception {

    private final String message;

    @Override
    public String getMessage() {
        return message;
    }

    public UnsupportedDeviceException(String message) {
        super(message);
        this.message = message;
    }

    public UnsupportedDeviceException() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public UnsupportedDeviceException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "Your device might not be supported are does not fulfill all requirements." : message);
    }
}
