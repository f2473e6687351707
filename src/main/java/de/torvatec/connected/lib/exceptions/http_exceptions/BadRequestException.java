/*
 * Exception for a bad request, passing default text to the superclass when no message is given.
 */
package de.torvatec.connected.lib.exceptions.http_exceptions;

/**
 * HTTP exception representing a bad request.
 *
 */
public final class BadRequestException extends Exception {

    private final String message;

    public BadRequestException(final String message) {
        super(message != null ? message : "The request syntax is wrong (e.g. invalid JSON).");
        this.message = message;
    }


    @Override
    public String getMessage() {
        // Returns the argument as passed, so a null argument yields null here even though the
        // superclass stores the default.
        return message;
    }
}
