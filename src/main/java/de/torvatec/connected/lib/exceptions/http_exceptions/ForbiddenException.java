package de.torvatec.connected.lib.exceptions.http_exceptions;

/**
 * This exception will be thrown, when a Forbidden error
 * gets received as response.
 *
 */

public class ForbiddenException extends Exception {

    /**
     * Checked exception; the text passes to Exception unchanged.
     */
    public ForbiddenException(String string) {
        super(string);
    }
}
