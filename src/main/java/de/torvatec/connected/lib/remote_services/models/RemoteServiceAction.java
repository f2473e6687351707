package de.torvatec.connected.lib.remote_services.models;

/**
 * A remote command the user is asked to confirm before it is sent to the vehicle.
 */
public enum RemoteServiceAction {
    LOCK,
    UNLOCK,
    HORN,
    HEADLIGHTS,
    CLIMATE_CONTROL,
    DEACTIVATE_CLIMATE_TIMER
}
