package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown if provided token is not valid.
 *
 */
public class GcdmInvalidTokenException extends GcdmValidationException {

	/**
	 * Caught by handlers of GcdmValidationException as well as GcdmException.
	 */
	public GcdmInvalidTokenException(String message) {
		super(message);
	}
}
