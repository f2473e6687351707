package com.sysalio.connected.util.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Helper for turning implicit service intents into explicit ones.
 */
public class IntentHelper {

    /**
     * Converts a given implicit Intent to an explicit Intent.
     * @param context The context used to query intent services
     * @param implicitIntent The implicit intent that will be converted to an explicit.
     * @return The explicit intent or null if none intent service was found or more than one with the given implicit intent.
     */
    public static Intent createExplicitFromImplicitIntent(final Context context, final Intent implicitIntent) {
        Intent explicitIntent = null;
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 requests no extra match filtering.
        List<ResolveInfo> serviceInfos = packageManager.queryIntentServices(implicitIntent, 0);

        // Exactly one match is required. No match or several matches return null, so the caller
        // never binds to an arbitrarily chosen service.
        if ( serviceInfos != null &&
                serviceInfos.size() == 1) {
            // Get component info and create ComponentName
            ResolveInfo serviceInfo = serviceInfos.get(0);
            String packageName = serviceInfo.serviceInfo.packageName;
            String className = serviceInfo.serviceInfo.name;
            ComponentName component = new ComponentName(packageName, className);

            // Create a new intent. Use the old one for extras and such reuse
            explicitIntent = new Intent(implicitIntent);

            // Set the component to be explicit
            explicitIntent.setComponent(component);
        }

        return explicitIntent;
    }
}
