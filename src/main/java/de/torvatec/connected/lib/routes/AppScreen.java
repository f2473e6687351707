package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use AppScreen name it.
 */
public enum AppScreen {
    ENTER_VIN_FRAGMENT,
    COMPLETE_PROFILE_FRAGMENT,
    MAP_VEHICLE_FRAGMENT,
    MAP_VEHICLE_FRAGMENT_LOADING_STATE,
    CONFIRM_CODE_FRAGMENT,
    EXIT_VEHICLE_MAPPING
}
