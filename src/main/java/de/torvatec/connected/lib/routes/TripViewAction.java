package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use TripViewAction name it.
 */
public enum TripViewAction {
    SEND_TO_VEHICLE_INBOX_IN_PROGRESS,
    SEND_TO_VEHICLE_INBOX_FAILED,
    SEND_TO_VEHICLE_INBOX_SUCCESS,
    OPEN_DELETE_TRIP_DIALOG,
    OPEN_RESCHEDULE_TRIP_DIALOG,
    SCHEDULE_SERVICE,
    SHOW_LATEST_APPOINTMENT,
    OPEN_PHONE_INTENT_CHOOSER,
    OPEN_SET_AS_PREFERRED_DEALER_DIALOG
}
