/*
 * Android Service base that enters or leaves the foreground state on start intents. onStartCommand
 * reads EXTRA_COMMAND. The stop command ends foreground mode, and any other intent, including one
 * with no command, tries to start it using the Notification in the "EXTRA_NOTIFICATION" extra.
 * mIsInForeground stops repeated intents from posting the notification again, and onDestroy clears
 * it.
 */
package com.sysalio.connected.internal.util;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;

/**
 * Abstract implementation of android services which need to run in foreground to perform their
 * tasks.
 */
public abstract class ForegroundCapableService extends Service {

    public static final String EXTRA_COMMAND =
            "EXTRA_COMMAND";
    public static final String COMMAND_START_FOREGROUND =
            "COMMAND_START_FOREGROUND";
    public static final String COMMAND_STOP_FOREGROUND =
            "COMMAND_STOP_FOREGROUND";
    private boolean mIsInForeground;
    private int mForegroundNotificationId;

    private static final Logger sLogger = Logger.getLoggerWithContext(
            "connected.library.util", "service");

    /**
     * Custom implementation of the basic android service method. Added stopping/starting of
     * foreground notifications
     */
    @Override
    public int onStartCommand(Intent pIntent, int pFlags, int pStartId) {
        // A null intent, as when the system restarts the service, changes nothing.
        if (pIntent != null) {
            String command = pIntent.getStringExtra(EXTRA_COMMAND);

            // The command match ignores case, and any other command value counts as a start
            // request.
            if (command != null && COMMAND_STOP_FOREGROUND.equalsIgnoreCase(command)) {
                stopForegroundExecution();
            } else {
                startForegroundExecution(pIntent);
            }
        }

        int startMode = super.onStartCommand(pIntent, pFlags, pStartId);

        return startMode;
    }

    private synchronized void startForegroundExecution(final Intent pIntent) {
        if (!mIsInForeground) {

            // Without this extra nothing happens and the flag stays false, so a later intent that
            // carries a notification can still start foreground mode.
            Notification notification = pIntent.getParcelableExtra("EXTRA_NOTIFICATION");

            if (notification != null) {
                // By default we are only a foreground service if we have a
                // notification attached.
                mForegroundNotificationId = NotificationIdGenerator.INSTANCE.generateId();

                sLogger.d("Start foreground Service");

                startForeground(mForegroundNotificationId, notification);

                mIsInForeground = true;
            }
        }
    }

    private synchronized void stopForegroundExecution() {
        if (mIsInForeground) {

            sLogger.d("Stop foreground Service");
            // Passing true also removes the foreground notification.
            stopForeground(true);
            mIsInForeground = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsInForeground = false;
    }
}
