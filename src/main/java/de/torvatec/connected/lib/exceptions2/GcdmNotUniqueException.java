package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown, when the provided email/username already exists.
 *
 */
public class GcdmNotUniqueException extends GcdmValidationException {

	/**
	 * Validation subtype; the prefix is added once, in GcdmException.
	 */
	public GcdmNotUniqueException(String message) {
		super(message);
	}
}
