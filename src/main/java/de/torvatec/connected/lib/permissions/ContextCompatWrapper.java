/*
 * Adapts an Android Context to the PermissionChecker interface, so permission checks go through
 * the support library's ContextCompat and can be swapped for another checker.
 */
package de.torvatec.connected.lib.permissions;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

/**
 * Wraps the support context compat.
 */
public class ContextCompatWrapper implements PermissionChecker {

    private Context context;

    public ContextCompatWrapper(Context context) {
        this.context = context;
    }

    @Override
    public int checkPermission(@NonNull String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the held context.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
