package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use RouteEvent name it.
 */
public enum RouteEvent {
    FILTERS,
    OPERATOR_WEBSITE
}
