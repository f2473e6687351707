package de.torvatec.connected.lib.notifications.push.smartaccess.coordinator;

import de.torvatec.connected.lib.notifications.push.messages.SmartAccessMessage;

/**
 * Notifies when core events from Smart Access occurs.
 */
public interface SmartAccessPushNotificationListener {

    /**
     * Receives each Smart Access push message for the implementation to act on.
     */
    void handle(SmartAccessMessage smartAccessMessage);
}
