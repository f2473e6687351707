package de.torvatec.connected.lib.exceptions2;

/**
 *
 * This exception is thrown if the account is not activated.
 *
 */
public class AccountNotActivatedException extends Exception {

	/**
	 * Lies outside the GcdmException tree, so its message has no prefix.
	 */
	public AccountNotActivatedException(String message) {
		super(message);
	}
}
