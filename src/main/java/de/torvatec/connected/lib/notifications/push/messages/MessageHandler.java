/*
 * Contract for consuming a built MessageTransferObject, for example by dispatching it.
 */
package de.torvatec.connected.lib.notifications.push.messages;

public interface MessageHandler {

	void handle(MessageTransferObject messageTransferObject);
}
