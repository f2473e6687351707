package de.torvatec.connected.lib.notifications.push.rsu;

import de.torvatec.connected.lib.notifications.push.messages.RsuMessageTransferObject;

/**
 * Classes implementing this can listen to Remote Software Update messages.
 */
public interface RsuMessageListener {

    /**
     * Handles a remote software update push message.
     */
    void handle(RsuMessageTransferObject rsuMessage);
}
