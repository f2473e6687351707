package com.sysalio.connected.util.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.sysalio.connected.internal.util.Logger;

public class PermissionChecker {
    public static final String TAG = PermissionChecker.class.getSimpleName();
    /**
     * Logger for this class.
     */
    private static final Logger sLogger = Logger
            .getLogger(TAG);

    /**
     * Check permission used on connected app.
     * @param context The connected application context.
     * @param permission The permission to check.
     * @return True if the permission is granted, false otherwise.
     */
    public static boolean hasPermission(final Context context, String permission) {
        // Checks the calling process during IPC and this app otherwise, so it also passes when
        // this app itself holds the permission.
        int result = context.checkCallingOrSelfPermission(permission);
        // Logs every check at debug level.
        sLogger.d("Checking permission: %s = %s", permission, (result == PackageManager.PERMISSION_GRANTED) ? "GRANTED" : "DENIED");
        return (result == PackageManager.PERMISSION_GRANTED);
    }
}
