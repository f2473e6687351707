package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use RoadsideAssistanceAction name it.
 */
public enum RoadsideAssistanceAction {
    VIEW_TRAILER_LOCATION,
    SEND_TO_ROAD_ASSISTANCE
}
