package de.torvatec.connected.lib.a4a.bco.use_cases.views.enums;

/**
 * What the destination list shows: recent or frequent trips, or nearby gas stations or parking.
 */
public enum BCODestinationListType {
    RECENT,
    FREQUENT,
    GAS_STATIONS,
    PARKING
}
