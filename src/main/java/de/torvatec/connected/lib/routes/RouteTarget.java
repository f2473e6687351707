package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use RouteTarget name it.
 */
public enum RouteTarget {
    CHARGING_STATION_FILTERS,
    CHARGING_STATION_WEBSITE
}
