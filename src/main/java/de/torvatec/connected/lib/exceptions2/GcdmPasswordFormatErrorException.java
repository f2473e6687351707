package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown if the provided password does not match the format.
 *
 */
public class GcdmPasswordFormatErrorException extends GcdmValidationException {

	/**
	 * A GcdmValidationException catch also takes this; the message comes prefixed.
	 */
	public GcdmPasswordFormatErrorException(String message) {
		super(message);
	}
}
