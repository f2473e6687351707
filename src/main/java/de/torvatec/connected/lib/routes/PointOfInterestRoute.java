package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use PointOfInterestRoute name it.
 */
public enum PointOfInterestRoute {
    ROUTE_TO_NEXT_POI,
    ROUTE_SENT_TO_INBOX,
    ROUTE_NOT_SENT_TO_INBOX,
    ROUTE_TO_PHONE,
    SEND_TO_VEHICLE_MESSAGES_IN_PROGRESS,
    SEND_TO_VEHICLE_MESSAGES_SUCCESS,
    SEND_TO_VEHICLE_MESSAGES_FAILED,
    OPEN_PHONE_INTENT_CHOOSER,
    TRIP_PLANNED
}
