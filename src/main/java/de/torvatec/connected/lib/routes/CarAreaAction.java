package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use CarAreaAction name it.
 */
public enum CarAreaAction {
    SHOW_FAKE_CAR_SETTINGS,
    VEHICLE_LIST
}
