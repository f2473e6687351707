package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use NextRouteType name it.
 */
public enum NextRouteType {
    GENERIC_SEARCH_ROUTE
}
