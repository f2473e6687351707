package com.torvatec.b.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exception which is thrown in case an APDU was not executed successfully.
 *
 * This exception contains the statusCode of the APDU's result including a default message.
 */
public final class ApduException extends Exception {

    /**
     * Status word of the failed response, kept apart from the message.
     */
    private final int statusCode;

    private final String message;

    @Override
    public String getMessage() {
        return message;
    }

    public ApduException(final int statusCode, final String message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.statusCode = statusCode;
        this.message = message;
    }

    /**
     * Default-argument constructor. Bit 2 of mask selects the default message: mask 2 ignores the
     * message argument, while mask 0 keeps it.
     */
    public ApduException(int statusCode, String message, int mask, DefaultConstructorMarker marker) {
        this(statusCode, (mask & 2) != 0 ? "The execution of the APDU command was not successful." : message);
    }
}
