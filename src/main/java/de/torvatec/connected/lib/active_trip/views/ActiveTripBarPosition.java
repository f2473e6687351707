package de.torvatec.connected.lib.active_trip.views;

/**
 * Where the active trip bar is shown on its screen.
 */
public enum ActiveTripBarPosition {
    TOP,
    BOTTOM
}
