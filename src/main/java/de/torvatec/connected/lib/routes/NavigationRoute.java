package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use NavigationRoute name it.
 */
public enum NavigationRoute {
    VEHICLE_SCREEN_ROUTE,
    ACTIVITY_SCREEN_ROUTE,
    DESTINATIONS_SCREEN_ROUTE,
    PROFILE_SCREEN_ROUTE,
    APP_HUB_SCREEN_ROUTE,
    DISCOVER_SCREEN_ROUTE,
    MY_POCKET_SCREEN_ROUTE,
    MY_ORDER_SCREEN_ROUTE,
    SETTINGS_SCREEN_ROUTE,
    FIND_MATE_SCREEN_ROUTE,
    LEGAL_SCREEN_ROUTE,
    MANAGE_NON_CD_VEHICLE_SCREEN_ROUTE,
    CONNECTED_DRIVE_PREACTIVATION_SCREEN
}
