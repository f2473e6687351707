package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use RouteAction name it.
 */
public enum RouteAction {
    OPEN_SCAN_ACTIVITY,
    OPEN_PICK_CONTACT_SCREEN
}
