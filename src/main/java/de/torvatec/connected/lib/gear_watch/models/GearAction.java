package de.torvatec.connected.lib.gear_watch.models;

/** The request and response types exchanged with the watch, sent by name. */
public enum GearAction {
    INITIAL_SETUP,
    MODEL_CHANGE,
    REMOTE_LOCK,
    REMOTE_UNLOCK,
    REMOTE_HORN,
    REMOTE_HEADLIGHTS,
    REMOTE_CLIMATE_CONTROL,
    FUEL_STATUS,
    FUEL_STATUS_REFRESH,
    VEHICLE_FINDER,
    VEHICLE_FINDER_REFRESH,
    SEND_TO_VEHICLE
}
