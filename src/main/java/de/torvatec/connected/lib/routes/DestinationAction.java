package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use DestinationAction name it.
 */
public enum DestinationAction {
    NOTIFY_USER_SENT_TO_CAR_IN_PROGRESS,
    NOTIFY_USER_SENT_TO_CAR_COMPLETED,
    NOTIFY_USER_SENT_TO_CAR_FAILED,
    EDIT_DESTINATION,
    DELETE_DESTINATION
}
