/*
 * Contract for turning a raw push payload string into a MessageTransferObject.
 */
package de.torvatec.connected.lib.xinge.factory;

import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;

public interface RemoteMessageParser {
    MessageTransferObject parse(String remoteMessage);
}
