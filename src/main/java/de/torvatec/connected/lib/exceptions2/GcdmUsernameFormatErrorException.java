package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown if the provided username does not match the format.
 *
 */
public class GcdmUsernameFormatErrorException extends GcdmValidationException {

    /**
     * Validation subtype; the message reaches GcdmException, which adds the prefix.
     */
    public GcdmUsernameFormatErrorException(String message) {
        super(message);
    }
}
