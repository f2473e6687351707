package de.torvatec.connected.lib.apis.motorist.journey;

/**
 * The source of a trip, as the backend names it.
 */
public enum NetworkTripSourceType {
    USER,
    CALENDAR,
    CALENDAR_SUGGESTED,
    PREDICTED,
    PREDICTED_NO_TIME,
    SHARED,
    UNKNOWN
}
