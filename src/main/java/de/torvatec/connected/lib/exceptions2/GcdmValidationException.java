package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown if a validation error appeared on the GCDM API.
 * 
 */
public class GcdmValidationException extends GcdmException {

    /**
     * Intermediate type so callers can catch all validation errors together.
     */
    public GcdmValidationException(String message) {
        super(message);
    }
}
