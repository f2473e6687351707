/*
 * Shows and refreshes a USB connection status notification while a connection is running. onCreate
 * prepares a reusable notification builder and registers a receiver for accessory-info broadcasts.
 * In debug builds, that receiver rebuilds five status lines from the broadcast extras, system
 * memory and battery level. onHandleIntent runs on the IntentService worker thread and reposts the
 * notification from those lines every 1.5 seconds until a DETACHED state clears mIsRunning. The
 * lines array and the running flag are volatile because the receiver writes them while the worker
 * loop reads them.
 */
package com.sysalio.connected.core.services.accessory;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import com.sysalio.connected.Connected;
import com.sysalio.connected.core.R;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.util.app.ConnectedAppHelper;

public class NotificationService extends IntentService {

    private static final Logger sLogger = Logger.getLoggerWithContext(
            "connected.core.accessory.usb",
            "usb");

    /**
     * Public so UsbService can cancel this same notification directly after each connection cycle.
     */
    public static final int sNotificationId = 0xFFF1;
    /**
     * Used in milliseconds both as the minimum gap between status rebuilds in the receiver and as
     * the sleep between notification reposts.
     */
    private static final long NOTIFICATION_UPDATE_FREQUENCY = 1500;

    /**
     * Stays null until the first qualifying broadcast; until then the worker posts the
     * notification with only its title and no inbox lines.
     */
    private volatile String[] mInfoLine = null;
    private long mLastUpdateTime = System.currentTimeMillis();

    private volatile boolean mIsRunning = false;

    private ActivityManager mActivityManager;
    private NotificationManager mNotificationManager;
    private Notification.Builder mBuilder;

    /**
     * Static, so the last state survives across service instances; a broadcast whose state differs
     * from it forces an immediate rebuild regardless of the throttle.
     */
    private static String mOldState = null;

    public NotificationService() {
        super("NotificationService");
    }

    private final BroadcastReceiver mAccessoryInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            long curTime = System.currentTimeMillis();

            String currentState = intent.getExtras().getString("EXTRA_STATE");
            // Clearing the flag ends the onHandleIntent loop, and because it happens before the
            // check below, !mIsRunning also forces one final rebuild for the detach broadcast.
            if ("DETACHED".equalsIgnoreCase(currentState)) {
                mIsRunning = false;
            }

            // Example with the 1500 ms throttle: last rebuild at t=0, a same-state broadcast at
            // t=1000 while running is skipped, and one at t=1600 rebuilds.
            if (Connected.isDebug()
                    && intent.hasExtra("EXTRA_START_TIMESTAMP")
                    && ((curTime - mLastUpdateTime > NOTIFICATION_UPDATE_FREQUENCY)
                    || !mIsRunning
                    || !currentState.equalsIgnoreCase(mOldState))) {

                mOldState = currentState;

                if (mInfoLine == null) {
                    mInfoLine = new String[5];
                }

                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                mActivityManager.getMemoryInfo(memoryInfo);
                long availableSystemMemory = memoryInfo.availMem / (1024 * 1024);

                long availableProcessMemory = Runtime.getRuntime().freeMemory() / (1024 * 1024);

                IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                // Registering a null receiver returns the current sticky battery intent without
                // leaving any receiver registered.
                Intent batteryStatus = context.registerReceiver(null, ifilter);

                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

                // Example: level 45 and scale 100 give 0.45, reported as 45.
                float batteryStatusPercentage = level / (float) scale;
                int batteryLevelAsPercentage = (int) (batteryStatusPercentage * 100);

                // The instance id is printed as two hex digits, and %S upper-cases the
                // elapsed-time string, which only holds digits and colons.
                mInfoLine[0] = String.format("USB port 0x%02X  %s %S", intent.getExtras()
                        .getShort("EXTRA_INSTANCE_ID"), currentState,
                        getConnectionTime(System.currentTimeMillis()
                                - intent.getExtras().getLong("EXTRA_START_TIMESTAMP")));

                mInfoLine[1] = String.format("Connections: %d  RTT: %d ms",
                        intent.getExtras().getInt("EXTRA_NUM_CONNECTIONS"),
                        intent.getExtras().getLong("EXTRA_WATCHDOG_RTT"));

                // %05d zero-pads to five digits, so 42 remaining bytes shows as 00042.
                mInfoLine[2] = String.format("Buffer: %d  (HU: %d)  used: %05d",
                        intent.getExtras().getInt("EXTRA_BUFFER_SIZE"),
                        intent.getExtras().getInt("EXTRA_HU_BUFFER_SIZE"),
                        intent.getExtras().getLong("EXTRA_REMAINING_ACK_BYTES"));

                mInfoLine[3] = String.format("Read: %s  Written: %s",
                        humanReadableByteCount(intent.getExtras().getLong(
                                "EXTRA_NUM_BYTES_READ")),
                        humanReadableByteCount(intent.getExtras().getLong(
                                "EXTRA_NUM_BYTES_WRITTEN")));

                mInfoLine[4] = String.format(
                        "SysAvail: %d MB, ProcFree: %d MB, Battery: %d",
                        availableSystemMemory, availableProcessMemory, batteryLevelAsPercentage);

                // Updated only on a rebuild, so the throttle measures from the last rebuild, not
                // from the last broadcast.
                mLastUpdateTime = curTime;
                sLogger.d("Status update: %s\n%s\n%s\n%s\n%s", mInfoLine[0], mInfoLine[1],
                        mInfoLine[2], mInfoLine[3], mInfoLine[4]);
            }
        }
    };

    /**
     * Splits a millisecond span into zero-padded hours, minutes and seconds; hours do not wrap at
     * 24. Example: 3723000 ms gives 1 h, 2 min, 3 s, so the result is "01:02:03".
     */
    private String getConnectionTime(long ms) {
        StringBuilder sb = new StringBuilder(8);
        long hours = ms / (1000 * 60 * 60);
        long minutes = (ms - hours * 1000 * 60 * 60) / (1000 * 60);
        long seconds = (ms - (hours * 1000 * 60 * 60) - (minutes * 1000 * 60))
                / 1000;

        if (hours < 10) {
            sb.append('0');
        }
        sb.append(hours).append(':');

        if (minutes < 10) {
            sb.append('0');
        }
        sb.append(minutes).append(':');

        if (seconds < 10) {
            sb.append('0');
        }
        sb.append(seconds);

        return sb.toString();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sLogger.d("NotificationService: onCreate() -- begin");
        mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        // One builder is kept for the service's life; every repost sets its style again and calls
        // build() anew.
        mBuilder = new Notification.Builder(this);
        mBuilder.setSmallIcon(R.drawable.brand_logo);
        mBuilder.setContentTitle("USB Connection");

        Intent resultIntent = new Intent(ConnectedAppHelper.getStartupActivityAction(this));

        // Wraps the startup-activity intent in a task stack, so tapping the notification opens
        // that activity.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(resultIntent);

        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(resultPendingIntent);

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        sLogger.d("NotificationService: onCreate() -- end");

        // From API 33 the receiver must declare its export mode; RECEIVER_NOT_EXPORTED limits it
        // to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mAccessoryInfoReceiver, new IntentFilter(
                    "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mAccessoryInfoReceiver, new IntentFilter(
                    "com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the notification and stops further status updates from reaching this instance.
        mNotificationManager.cancel(sNotificationId);
        unregisterReceiver(mAccessoryInfoReceiver);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        sLogger.d("NotificationService: onHandleIntent() -- begin");
        mIsRunning = true;
        // Interrupting the sleep only logs, so the loop ends solely when the receiver clears
        // mIsRunning.
        while (mIsRunning) {
            if (mInfoLine != null) {
                Notification.InboxStyle inboxstyle = new Notification.InboxStyle();

                for (String s : mInfoLine) {
                    inboxstyle.addLine(s);
                }
                mBuilder.setStyle(inboxstyle);
                mNotificationManager.notify(sNotificationId, mBuilder.build());
            } else {
                mNotificationManager.notify(sNotificationId, mBuilder.build());
            }

            try {
                Thread.sleep(NOTIFICATION_UPDATE_FREQUENCY);
            } catch (InterruptedException e) {
                sLogger.e(e, "NotificationService: onHandleIntent() - interrupted");
            }
        }

        // Cancels the notification once the connection has detached, so it does not linger after
        // the loop.
        mNotificationManager.cancel(sNotificationId);
        sLogger.d("NotificationService: onHandleIntent() -- end");

    }

    @SuppressLint("DefaultLocale")
    private String humanReadableByteCount(long bytes) {
        final String units = "KMGTPE";
        int unit = 1000;
        if (bytes < unit)
            return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = units.charAt(exp - 1) + "";
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

}
