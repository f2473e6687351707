package de.torvatec.connected.lib.apis.motorist.journey;

/**
 * The kind of a location, as the backend names it.
 */
public enum DestinationKind {
    DRIVER,
    FUEL,
    CHARGING_STATION,
    DEALER,
    PARKING,
    UNKNOWN
}
