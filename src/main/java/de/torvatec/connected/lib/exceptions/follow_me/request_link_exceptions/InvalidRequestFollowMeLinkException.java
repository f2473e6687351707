package de.torvatec.connected.lib.exceptions.follow_me.request_link_exceptions;

/**
 *
 * Exception class if invalid link was requested
 *
 */
public class InvalidRequestFollowMeLinkException extends Exception {

	/**
	 * Checked exception; the text passes unchanged to Exception, without a prefix.
	 */
	public InvalidRequestFollowMeLinkException(String string) {
		super(string);
	}

}
