package de.torvatec.connected.lib.exceptions.follow_me.request_stop_exceptions;

/**
 *
 * No shared trip could be found
 *
 */
public class NoSharedTripFoundFollowMeStopException extends Exception {

	/**
	 * Separate type from the state variant; catching one does not catch the other.
	 */
	public NoSharedTripFoundFollowMeStopException(String detailedMessage) {
		super(detailedMessage);
	}
}
