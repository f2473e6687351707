package de.torvatec.connected.lib.discover.factory;

/**
 * The native screens a service tile's route can open; EMPTY for a route that names none.
 */
public enum RouteType {
    EMPTY,
    ROADSIDE_ASSISTANCE,
    NEARBY_DEALER_SEARCH
}
