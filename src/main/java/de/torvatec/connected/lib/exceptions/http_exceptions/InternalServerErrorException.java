package de.torvatec.connected.lib.exceptions.http_exceptions;

/**
 * This exception will be thrown, when an Internal Server error
 * gets received as response.
 *
 */

public class InternalServerErrorException extends Exception {

    /**
     * The message is stored unchanged; no status code is kept here.
     */
    public InternalServerErrorException(String string) {
        super(string);
    }
}
