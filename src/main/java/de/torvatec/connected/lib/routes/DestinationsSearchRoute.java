package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use DestinationsSearchRoute name it.
 */
public enum DestinationsSearchRoute {
    GENERIC_SEARCH_ROUTE
}
