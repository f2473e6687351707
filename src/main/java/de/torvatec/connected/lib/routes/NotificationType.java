package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use NotificationType name it.
 */
public enum NotificationType {
    SHOW_BLUETOOTH_DISABLED_NOTIFICATION,
    SHOW_LOCATION_SERVICES_DISABLED_NOTIFICATION,
    SHOW_TAG_DETAILS,
    SHOW_TAG_SETTINGS,
    SHOW_DELETE_TAG_ALERT,
    START_TAG_REGISTRATION
}
