package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use NextRouteAction name it.
 */
public enum NextRouteAction {
    SCHEDULE_SERVICE,
    SHOW_LATEST_APPOINTMENT,
    OPEN_PHONE_INTENT_CHOOSER,
    OPEN_SET_AS_PREFERRED_DEALER_DIALOG,
    SEND_TO_VEHICLE_INBOX_IN_PROGRESS,
    SEND_TO_VEHICLE_INBOX_SUCCESS,
    SEND_TO_VEHICLE_INBOX_FAILED,
    OPEN_DELETE_TRIP_DIALOG,
    OPEN_RESCHEDULE_TRIP_DIALOG
}
