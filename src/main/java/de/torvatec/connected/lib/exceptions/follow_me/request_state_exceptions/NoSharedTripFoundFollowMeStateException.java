package de.torvatec.connected.lib.exceptions.follow_me.request_state_exceptions;

/**
 *
 * Exception class, if no shared trips were found
 *
 */
public class NoSharedTripFoundFollowMeStateException extends Exception {

	/**
	 * Not a GcdmException subclass, so the message gets no prefix.
	 */
	public NoSharedTripFoundFollowMeStateException(String detailedMessage) {
		super(detailedMessage);
	}
}
