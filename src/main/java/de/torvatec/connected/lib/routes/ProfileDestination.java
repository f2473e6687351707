package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use ProfileDestination name it.
 */
public enum ProfileDestination {
    CONNECTED_DRIVE_WEBSITE,
    SHOW_LOGOUT_DIALOG,
    SHOW_CHANGE_PIN_DIALOG,
    CHANGE_PIN_SCREEN,
    RESET_PASSWORD_FORM_SCREEN,
    FORGOT_PASSWORD_SCREEN,
    SHOW_NO_VEHICLE_DIALOG,
    SET_PREFERRED_DEALER
}
