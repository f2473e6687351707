package com.sysalio.connected.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The version of the app that carries the library.
 */
public final class VersionHelper {

    private VersionHelper() {
    }

    /** The app's version code, 1 when the package can't be read. */
    public static int getVersionCode(Context context) {
        try {
            int code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                    .versionCode;
            return code > 0 ? code : 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
