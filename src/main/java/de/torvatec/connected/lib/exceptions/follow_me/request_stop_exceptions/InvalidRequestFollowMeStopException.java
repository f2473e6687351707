package de.torvatec.connected.lib.exceptions.follow_me.request_stop_exceptions;

/**
 *
 * Exception class, which is thrown if an invalid stop was requested
 *
 */
public class InvalidRequestFollowMeStopException extends Exception {

	/**
	 * Checked exception; the message reaches Exception exactly as passed in.
	 */
	public InvalidRequestFollowMeStopException(String string) {
		super(string);
	}
}
