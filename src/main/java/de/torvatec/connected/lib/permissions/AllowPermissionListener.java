package de.torvatec.connected.lib.permissions;

/**
 * Listener that is invoked once the user wants to grant the respective permission.
 */
public interface AllowPermissionListener {
    /**
     * Called once the user wants to grant a dangerous, unallowed permission.
     */
    void onPermissionAllowed();
}
