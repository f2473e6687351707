package de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider;

import de.torvatec.connected.lib.notifications.builder.NotificationData;

/**
 * Abstraction to create a system local A4A notification.
 */
public interface A4ANotificationProvider {

    /**
     * Creates a system local notification.
     */
    NotificationData createNotification();
}
