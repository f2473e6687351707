package de.torvatec.connected.lib.routes;

/**
 * Where the app goes next, as the screens and view models that use SendToVehicleState name it.
 */
public enum SendToVehicleState {
    SEND_TO_VEHICLE_MESSAGES_IN_PROGRESS,
    SEND_TO_VEHICLE_MESSAGES_SUCCESS,
    SEND_TO_VEHICLE_MESSAGES_FAILED,
    OPEN_PHONE_INTENT_CHOOSER
}
