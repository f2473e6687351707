package de.torvatec.connected.lib.routes;

/**
 * Where the car-connection status screen goes next.
 */
public enum A4AScreen {
    A4A_VEHICLE_FINDER_SCREEN
}
