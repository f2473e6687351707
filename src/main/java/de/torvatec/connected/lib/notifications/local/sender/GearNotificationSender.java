package de.torvatec.connected.lib.notifications.local.sender;

import android.support.annotation.NonNull;

import com.samsung.android.sdk.richnotification.SrnRichNotificationManager;

import de.torvatec.connected.lib.notifications.builder.NotificationData;

/**
 * Sender that passes the route condition of a notification to the Samsung rich notification manager.
 */
public final class GearNotificationSender implements NotificationSender {
    /**
     * Sets the route condition taken from the given notification data.
     *
     * @param notificationData The data which holds the route condition.
     */
    @Override
    public void send(@NonNull NotificationData notificationData) {
        // The route condition is passed on unchanged; this sender posts no notification of its
        // own.
        SrnRichNotificationManager.setRouteCondition(notificationData.getRouteCondition());
    }
}
