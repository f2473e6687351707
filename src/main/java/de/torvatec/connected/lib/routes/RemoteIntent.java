package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use RemoteIntent name it.
 */
public enum RemoteIntent {
    SHOW_RSU_SCREEN
}
