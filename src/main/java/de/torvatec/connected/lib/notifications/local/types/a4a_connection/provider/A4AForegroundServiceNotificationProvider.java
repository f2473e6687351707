/*
 * Builds the notification data for the A4A connection foreground service: a fixed notification
 * type, drawables, a title and text from string resources, and a content intent that opens the
 * app's startup screen. Each call to createNotification makes a fresh NotificationData from the
 * stored context and API level, and nothing else is kept between calls.
 */
package de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider;

import android.app.PendingIntent;
import android.content.Context;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.notifications.builder.NotificationData;
import de.torvatec.connected.lib.startup.views.StartupIntentKt;

/**
 * Implementation of {@link A4ANotificationProvider} for a foreground service notification.
 */
public final class A4AForegroundServiceNotificationProvider implements A4ANotificationProvider {
    private final Context context;
    private final ApiLevel apiLevel;

    public A4AForegroundServiceNotificationProvider(@NonNull Context context, @NonNull ApiLevel androidApiLevel) {
        this.context = context;
        this.apiLevel = androidApiLevel;
    }

    /**
     * Arguments are positional, so their order must match the NotificationData constructor. The
     * title and text are resolved from string resources on every call rather than once at
     * construction.
     */
    @Override
    public NotificationData createNotification() {
        return new NotificationData(
                context,
                apiLevel,
                NotificationType.SERVICE_A4A_FOREGROUND.getValue(),
                null,
                R.drawable.a4a_connection_notification,
                R.mipmap.ic_app_launcher,
                0,
                false,
                true,
                context.getString(R.string.a4a_notification_title),
                context.getString(R.string.a4a_notification_text),
                createContentIntent(context),
                null,
                null,
                null,
                R.color.btForegroundNotificationIconBackground,
                null,
                0,
                true,
                225480,
                null
        );
    }

    /**
     * With request code 0 and flags 0, a matching PendingIntent that already exists is returned as
     * it was first created, and its extras are not replaced by this intent's.
     */
    private PendingIntent createContentIntent(Context context) {
        return PendingIntent.getActivity(
                context,
                0,
                StartupIntentKt.createStartupIntent(context),
                0
        );
    }
}
