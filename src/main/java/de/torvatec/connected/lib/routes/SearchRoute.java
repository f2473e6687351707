package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use SearchRoute name it.
 */
public enum SearchRoute {
    NEARBY_SEARCH_ROUTE,
    CONTACTS_SEARCH_ROUTE,
    CHARGING_STATIONS_SEARCH_ROUTE,
    FUEL_SEARCH_ROUTE,
    DEALERS_SEARCH_ROUTE,
    PARKING_SEARCH_ROUTE
}
