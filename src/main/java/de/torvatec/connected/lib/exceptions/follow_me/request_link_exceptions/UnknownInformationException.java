package de.torvatec.connected.lib.exceptions.follow_me.request_link_exceptions;

/**
 *
 * Exception class, if requested information is unknown.
 *
 */
public class UnknownInformationException extends Exception {

	/**
	 * Extends Exception directly, so callers must catch or declare it.
	 */
	public UnknownInformationException(String string) {
		super(string);
	}

}
