/*
 * Abstract base for push messages. It stores the text given at construction and exposes it through
 * a getter that subclasses may override.
 */
package de.torvatec.connected.lib.notifications.push.messages;

public abstract class MessageTransferObject {
	private final String message;

	public MessageTransferObject(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}
}
