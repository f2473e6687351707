/*
 * Android context helpers: read the installed app's version name, the current battery percentage
 * from the sticky battery broadcast, feature flags from boolean resources, whether a given package
 * is installed, and whether this process is a hardware service, judged from its /proc command
 * line. Failures mostly become neutral results such as an empty string, null or false; a feature
 * constant that no case matches instead throws.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.features.ConnectedAppFeature;

import kotlin.NoWhenBranchMatchedException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class ContextExtensionsKt {
    /**
     * Flags 0 request no extra package details; an unknown package name yields an empty string
     * after printing the stack trace.
     */
    public static final String getAppVersionName(Context receiver) {
        try {
            PackageManager packageManager = receiver.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(receiver.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns a percentage as text, or null when the broadcast or either extra is missing.
     */
    public static final String getBatteryLevel(Context receiver) {
        // A null receiver registers nothing and only returns the last sticky battery intent, so no
        // unregister is needed.
        Intent batteryStatus = receiver.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        String batteryLevel = null;
        if (batteryStatus != null) {
            int level = batteryStatus.getIntExtra("level", -1);
            int scale = batteryStatus.getIntExtra("scale", -1);
            if (level == -1) {
            } else if (scale == -1) {
            } else {
                // For example, level 45 with scale 50 gives 0.9 times 100, so the result is
                // "90.0"; the float maths keeps the fractional part.
                batteryLevel = String.valueOf((((float) level) / ((float) scale)) * ((float) 100));
            }
        }
        return batteryLevel;
    }

    public static final <T> Intent createIntent(Context receiver, Class<T> clazz) {
        return new Intent(receiver, clazz);
    }

    // Reads the first line of this process's command line; empty on read failure
    private static final String getProcessCmdline() {
        // Builds the path /proc/<pid>/cmdline from the current process id.
        File file = new File("/proc/" + Process.myPid() + "/cmdline");
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            return reader.readLine();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Each feature maps to its own boolean resource, so availability can differ per build
     * configuration without code changes.
     */
    public static final boolean isFeatureAvailable(Context receiver, ConnectedAppFeature connectedAppFeatures) {
        boolean available;
        switch (connectedAppFeatures) {
            case APP_HUB:
                available = receiver.getResources().getBoolean(R.bool.APP_HUB_AVAILABLE);
                break;
            case FIND_MATE:
                available = receiver.getResources().getBoolean(R.bool.SHOULD_USE_FIND_MATE_FEATURE);
                break;
            case SMART_ACCESS:
                available = receiver.getResources().getBoolean(R.bool.SHOULD_SHOW_SMART_ACCESS);
                break;
            case REMOTE_SOFTWARE_UPDATE:
                available = receiver.getResources().getBoolean(R.bool.SHOULD_SHOW_REMOTE_SOFTWARE_UPDATE);
                break;
            case ZALVODEX_PAYMENT:
                available = receiver.getResources().getBoolean(R.bool.SHOULD_USE_ZALVODEX_PAYMENT_FEATURE);
                break;
            default:
                // Reached only if the enum gains a constant that has no case here.
                throw new NoWhenBranchMatchedException();
        }
        return available;
    }

    // True when this process runs as the USB or Bluetooth service
    public static final boolean isHardwareServiceActive(Context receiver) {
        boolean active;
        try {
            String processCmdline = getProcessCmdline();
            // A blank command line, or any exception while reading or testing it, yields false.
            if (StringExtensionsKt.isNotBlank(processCmdline)) {
                // Either substring anywhere in the command line counts, for example a process name
                // ending in ":usbservice".
                if (processCmdline.contains("usbservice")) {
                    active = true;
                } else if (!processCmdline.contains("btservice")) {
                    active = false;
                } else {
                    active = true;
                }
            } else {
                active = false;
            }
        } catch (Exception e) {
            active = false;
        }
        return active;
    }

    /**
     * Flags 0 request no extra information; the lookup is used only for whether it throws
     * NameNotFoundException.
     */
    public static final boolean isPackageInstalled(Context receiver, String appPackageName) {
        boolean installed;
        try {
            PackageManager packageManager = receiver.getPackageManager();
            packageManager.getApplicationInfo(appPackageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
}
