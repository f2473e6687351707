package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use ChargingStationRoutes name it.
 */
public enum ChargingStationRoutes {
    CHARGING_STATION_FILTERS,
    CHARGING_STATION_WEBSITE
}
