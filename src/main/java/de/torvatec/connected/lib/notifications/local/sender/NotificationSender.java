package de.torvatec.connected.lib.notifications.local.sender;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.notifications.builder.NotificationData;

/**
 * Interface to provide base functions of a notification sender.
 */
public interface NotificationSender {
    /**
     * Sends a notification.
     *
     * @param notificationData The data which should be used to create the notification.
     */
    void send(@NonNull NotificationData notificationData);
}
