/*
 * Callbacks for a notification being posted under an integer id and for the notification with that
 * id being cancelled.
 */
package de.torvatec.connected.lib.notifications.tracker;

import android.app.Notification;

public interface NotificationObserver {

    void onNotificationPosted(int id, Notification notification);

    void onNotificationCancelled(int id);
}
