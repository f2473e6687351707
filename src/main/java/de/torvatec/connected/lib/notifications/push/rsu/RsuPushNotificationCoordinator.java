/*
 * Turns each remote software update push message into a local notification. handle builds a
 * NotificationData from the context, API level, the RSU notification type, a resource title and
 * the message text. It attaches a pending intent that opens the RSU activity, hands the data to
 * the dispatcher and then logs. Nothing is kept between calls apart from the four fields set in
 * the constructor.
 */
package de.torvatec.connected.lib.notifications.push.rsu;

import android.app.PendingIntent;
import android.content.Context;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.notifications.builder.NotificationData;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import de.torvatec.connected.lib.notifications.push.messages.RsuMessageTransferObject;
import de.torvatec.connected.lib.remote_software_update.views.RsuActivityKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Prepares and sends local notifications for RSU push messages.
 */
public final class RsuPushNotificationCoordinator implements RsuMessageListener {
    private final Context context;
    private final NotificationDispatcher notificationSender;
    private final ApiLevel androidApiLevel;
    private final Logger logger;

    public RsuPushNotificationCoordinator(Context context,
                                          NotificationDispatcher notificationSender,
                                          ApiLevel androidApiLevel) {
        this.context = context;
        this.notificationSender = notificationSender;
        this.androidApiLevel = androidApiLevel;
        // Logs under the logger named "app", not under this class's name.
        this.logger = LoggerFactory.getLogger("app");
    }

    @Override
    public void handle(RsuMessageTransferObject rsuMessageTransferObject) {
        // Arguments are positional, so their order must match the NotificationData constructor
        // exactly. The content intent is created while the arguments are built, before send runs.
        // The log line runs only if send returns without throwing.
        notificationSender.send(
                new NotificationData(
                        context,
                        androidApiLevel,
                        NotificationType.REMOTE_SOFTWARE_UPDATE.getValue(),
                        null,
                        R.drawable.ic_car,
                        null,
                        0,
                        false,
                        true,
                        context.getString(R.string.rsu_notification_title),
                        rsuMessageTransferObject.getMessage(),
                        createContentIntent(),
                        null,
                        null,
                        null,
                        0,
                        null,
                        0,
                        false,
                        // bitmask of the arguments left at their default values
                        520424,
                        null
                )
        );

        logger.info("RSU local notification sent");
    }

    private PendingIntent createContentIntent() {
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching pending intent already held by
        // the system is reused with its extras replaced. Repeated RSU notifications thus share one
        // intent rather than piling up.
        return PendingIntent.getActivity(
                context,
                0,
                RsuActivityKt.createIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
