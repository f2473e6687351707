package de.torvatec.connected.lib.a4a.bco.use_cases.views.enums;

/**
 * Where the points of interest of a destination list are searched: around the car, or around the
 * trip's destination.
 */
public enum BCOListLocationType {
    NEARBY,
    AT_DESTINATION
}
