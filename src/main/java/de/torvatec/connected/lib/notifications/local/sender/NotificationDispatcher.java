package de.torvatec.connected.lib.notifications.local.sender;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.notifications.builder.NotificationData;

import java.util.List;

/**
 * Interface to provide base functions of a notification dispatcher.
 */
public interface NotificationDispatcher {
    /**
     * Creates a notification.
     *
     * @param notificationData The data which should be used to create the notification.
     */
    void send(@NonNull NotificationData notificationData);

    /**
     * Cancels all notifications given.
     *
     * @param notificationTypes The types of the notifications.
     */
    void cancelAll(@NonNull List<? extends NotificationType> notificationTypes);

    /**
     * Cancels a notification by an ID.
     *
     * @param notificationId The ID of the notification which should be cancelled.
     */
    void cancel(int notificationId);

    /**
     * Cancels a notification with a tag and an ID.
     *
     * @param tag The tag of the notification that should be cancelled.
     * @param id  The ID of the notification that should be cancelled.
     */
    void cancelWithTag(int id, String tag);
}
