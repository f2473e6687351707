/*
 * Contract for turning a received Firebase RemoteMessage into a MessageTransferObject.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import com.google.firebase.messaging.RemoteMessage;

public interface MessageFactory {

	MessageTransferObject create(RemoteMessage messageAdapter);
}
