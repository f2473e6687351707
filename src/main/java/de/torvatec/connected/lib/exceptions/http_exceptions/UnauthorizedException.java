package de.torvatec.connected.lib.exceptions.http_exceptions;

/**
 * This exception will be thrown, when an Unauthorized error
 * gets received as response.
 *
 */

public class UnauthorizedException extends Exception {

    /**
     * Checked exception carrying only the given text, with no prefix.
     */
    public UnauthorizedException(String string) {
        super(string);
    }
}
