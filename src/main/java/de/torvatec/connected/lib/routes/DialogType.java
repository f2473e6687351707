package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use DialogType name it.
 */
public enum DialogType {
    SHOW_END_TRIP_SHARING_CONFIRMATION_DIALOG,
    NONE
}
