/*
 * Posts and removes notifications through the system NotificationManager and reports each change
 * to a NotificationObserver. send takes the id, built Notification and optional tag from
 * NotificationData and posts them. cancel and cancelAll use a null tag, while cancelWithTag passes
 * its tag through. The observer is told after each manager call.
 */
package de.torvatec.connected.lib.notifications.local.sender

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import de.torvatec.connected.lib.notifications.NotificationType
import de.torvatec.connected.lib.notifications.builder.NotificationData
import de.torvatec.connected.lib.notifications.tracker.NotificationObserver
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Class to dispatch local notifications
 */
internal class LocalNotificationSender(private val context: Context, private val notificationTracker: NotificationObserver) : NotificationDispatcher {

    private val Log: Logger = LoggerFactory.getLogger("app")

    /**
     * Send the given notification
     *
     * @param notificationData Notification data: Data contains: ID, Android Notification & optional tag
     */
    override fun send(notificationData: NotificationData) {
        val id = notificationData.notificationId
        Log.debug("Sending new notification with ID $id")
        showNotification(id, notificationData.build(), notificationData.tag)
    }

    override fun cancel(id: Int) {
        // With a null tag, the manager only removes a notification that was posted under this id
        // without a tag.
        cancelWithTag(id, null)
    }

    /**
     * Dismiss notification
     *
     * @param id NotificationType value
     */
    override fun cancelWithTag(id: Int, tag: String?) {
        Log.debug("Canceling notification with id $id and optional tag $tag")
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancel(tag, id)
        // The observer is notified whether or not a matching notification was showing.
        notificationTracker.onNotificationCancelled(id)
    }

    /**
     * Cancel all given notifications
     */
    override fun cancelAll(notificationIds: List<NotificationType>) {
        // Each type is cancelled by its value with no tag, so notifications of these types that
        // were posted with a tag stay visible.
        notificationIds.forEach { cancel(it.value) }
    }

    private fun showNotification(id: Int, notification: Notification, tag: String?) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting again with the same tag and id replaces the notification that is already shown.
        notificationManager.notify(tag, id, notification)
        notificationTracker.onNotificationPosted(id, notification)
    }
}
