package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown if the requested resource could not be found.
 *
 */
public class GcdmNotFoundException extends GcdmException {

	/**
	 * Direct GcdmException subclass, not a validation error; the message gets the prefix.
	 */
	public GcdmNotFoundException(String message) {
		super(message);
	}
}
