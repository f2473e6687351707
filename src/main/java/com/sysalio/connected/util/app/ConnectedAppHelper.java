package com.sysalio.connected.util.app;

import android.content.Context;

/**
 * The intent actions under which an app that carries the library offers its start activity, its
 * lock activity (shown while driving) and its car security service: its package name followed by
 * the component's action name.
 */
public final class ConnectedAppHelper {

    private ConnectedAppHelper() {
    }

    public static String getStartupActivityAction(final Context context) {
        return context.getPackageName() + ".ACTION_STARTUP";
    }

    public static String getLockActivityAction(final Context context) {
        return context.getPackageName() + ".ACTION_LOCK";
    }

    public static String getSecurityServiceAction(final Context context) {
        return context.getPackageName() + ".ACTION_CAR_SECURITY_SERVICE";
    }
}
