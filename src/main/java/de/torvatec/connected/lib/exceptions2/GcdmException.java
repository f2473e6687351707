package de.torvatec.connected.lib.exceptions2;

/**
 *
 * Base exception of the GCDM exceptions; prefixes the message.
 *
 */
public class GcdmException extends Exception {

	/**
	 * Every subclass shares this prefix: "denied" becomes "Gcdm Exception: denied", and null
	 * becomes "Gcdm Exception: null".
	 */
	public GcdmException(String message) {
		super("Gcdm Exception: " + message);
	}
}
