package com.sysalio.connected.internal.util;

import android.content.Context;

/**
 * The module that logs: the application package, "unknown" before the library has a context.
 */
public class MainModuleInfo {

    private final String mPackageName;

    public MainModuleInfo(final Context context) {
        mPackageName = context != null ? context.getPackageName() : "unknown";
    }

    public String getPackageName() {
        return mPackageName;
    }
}
