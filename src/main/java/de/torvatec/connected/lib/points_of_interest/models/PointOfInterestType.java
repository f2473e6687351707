package de.torvatec.connected.lib.points_of_interest.models;

/**
 * The kinds of places the POI search finds: fuel and parking (the places search), charging stations
 * and dealers (the map gateway); SERVICE_BOOKING_DEALERS are the dealers a service can be booked
 * with.
 */
public enum PointOfInterestType {
    FUEL,
    PARKING,
    CHARGING_STATIONS,
    DEALERS,
    SERVICE_BOOKING_DEALERS
}
