package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown if the new password was already used before.
 *
 */
public class GcdmPasswordUsedBeforeException extends GcdmValidationException {

    /**
     * Validation subtype; getMessage returns the text with the GcdmException prefix.
     */
    public GcdmPasswordUsedBeforeException(String message) {
        super(message);
    }
}
