/*
 * Turns an incoming time-to-leave push message into a local notification. handle builds a
 * NotificationData with a fixed title, icons and colour, uses the message text as the body, and
 * attaches a PendingIntent that opens the startup screen for the message's trip id. It then passes
 * the result to the dispatcher. The context, dispatcher and API-level wrapper are injected once
 * and reused by every call.
 */
package de.torvatec.connected.lib.notifications.push.timetoleave;

import android.app.PendingIntent;
import android.content.Context;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.notifications.builder.NotificationData;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import de.torvatec.connected.lib.notifications.push.messages.TimeToLeaveMessage;
import de.torvatec.connected.lib.startup.views.StartupIntentKt;

/**
 * Coordinates the time to leave notification.
 */

public final class TimeToLeavePushNotificationCoordinator implements PushMessageHandler {
  private final Context context;

  private final NotificationDispatcher notificationSender;

  private final ApiLevel androidApiLevel;

  /**
   * Instantiation of the {@link TimeToLeavePushNotificationCoordinator}.
   * @param context The application context.
   * @param notificationSender The notification sender.
   * @param androidApiLevel An object to wrap usage of the Android API Level.
   */
  public TimeToLeavePushNotificationCoordinator(final Context context,
                                                final NotificationDispatcher notificationSender,
                                                final ApiLevel androidApiLevel) {
    this.context = context;
    this.notificationSender = notificationSender;
    this.androidApiLevel = androidApiLevel;
  }

  /**
   * The notification is built and sent synchronously on the caller's thread. Any failure in
   * building or sending it therefore reaches the caller of handle.
   */
  @Override public void handle(final TimeToLeaveMessage messageTransferObject) {
    notificationSender.send(
        new NotificationData(context, androidApiLevel, NotificationType.PUSH_TIME_TO_LEAVE.getValue(), null,
            R.drawable.ic_departuretime, R.mipmap.ic_app_launcher, 0, true, true,
            context.getString(R.string.time_to_leave_notification_title), messageTransferObject.getMessage(),
            createPendingIntent(messageTransferObject.getTripId()), null, null, null,
            R.color.timeToLeaveNotificationColor, null, 0, false, 0x00077048, null));
  }


  /**
   * The uuid passed in is the trip id from handle, and createStartupIntent receives it.
   * FLAG_ONE_SHOT lets this PendingIntent be sent only once, so a second tap on the same
   * notification does not launch the activity again.
   */
  private PendingIntent createPendingIntent(final String uuid) {
    return PendingIntent.getActivity(context, 0, StartupIntentKt.createStartupIntent(context, uuid), PendingIntent.FLAG_ONE_SHOT);
  }
}
