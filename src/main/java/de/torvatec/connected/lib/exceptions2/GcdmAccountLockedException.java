package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown when the action cannot be performed because the
 * account is locked.
 *
 */
public class GcdmAccountLockedException extends GcdmException {

	/**
	 * The message gains the "Gcdm Exception: " prefix through GcdmException.
	 */
	public GcdmAccountLockedException(String message) {
		super(message);
	}
}
