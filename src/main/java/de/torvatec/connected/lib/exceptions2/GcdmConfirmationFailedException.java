package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown if the confirmation fails
 *
 */
public class GcdmConfirmationFailedException extends GcdmException {

	/**
	 * Passes the message up, where GcdmException adds its prefix once.
	 */
	public GcdmConfirmationFailedException(String message) {
		super(message);
	}
}
