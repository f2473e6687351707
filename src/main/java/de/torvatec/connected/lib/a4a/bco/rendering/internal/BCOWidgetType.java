package de.torvatec.connected.lib.a4a.bco.rendering.internal;

/**
 * The kinds of picture the context widget shows; each coordinator tags its rendered bitmap with one.
 */
public enum BCOWidgetType {
    WEATHER,
    TRAFFIC,
    PARTICIPANTS,
    TRIP_STATISTICS,
    WALKING_HINT,
    INSUFFICIENT_FUEL
}
