package de.torvatec.connected.lib.permissions;

import android.support.annotation.NonNull;

/**
 * Wraps the functionality of the support context compat.
 */
public interface PermissionChecker {
    /**
     * Callers treat only PackageManager.PERMISSION_GRANTED as granted; every other value means not
     * granted.
     */
    int checkPermission(@NonNull String permission);
}
