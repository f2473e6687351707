package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown when the authentication fails.
 *
 */
public class GcdmAuthenticationFailedException extends GcdmException {

	/**
	 * Catchable as GcdmException; "x" becomes "Gcdm Exception: x".
	 */
	public GcdmAuthenticationFailedException(String message) {
		super(message);
	}
}
