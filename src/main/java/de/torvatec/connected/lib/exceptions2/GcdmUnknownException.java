package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown when an unknown GCDM error occurs.
 *
 */
public class GcdmUnknownException extends GcdmException {

    /**
     * Direct GcdmException subclass; validation handlers do not catch it.
     */
    public GcdmUnknownException(String message) {
        super(message);
    }
}
