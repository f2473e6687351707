package de.torvatec.connected.lib.exceptions.follow_me.request_state_exceptions;

/**
 *
 * Exception class if wrong target state was requested
 *
 */
public class InvalidRequestFollowMeStateException extends Exception {

	/**
	 * The message is stored as given; a null message stays null.
	 */
	public InvalidRequestFollowMeStateException(String string) {
		super(string);
	}
}
