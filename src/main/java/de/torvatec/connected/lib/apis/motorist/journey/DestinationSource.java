package de.torvatec.connected.lib.apis.motorist.journey;

/**
 * Where a location comes from, as the backend names it.
 */
public enum DestinationSource {
    SHARED,
    CALENDAR,
    LEARNED,
    PARKING,
    RECENT,
    CURRENT_LOCATION,
    VEHICLE,
    CONTACTS,
    DROP_PIN,
    AUTO_NAVI,
    GOOGLE_MAPS,
    HERE_MAPS,
    UNKNOWN
}
