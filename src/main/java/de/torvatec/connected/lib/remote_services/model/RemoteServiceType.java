package de.torvatec.connected.lib.remote_services.model;

/** The remote services the remote services page offers. */
public enum RemoteServiceType {
    LOCK,
    UNLOCK,
    HORN,
    HEADLIGHTS,
    CLIMATE_CONTROL,
    CLIMATE_TIMER,
    DEACTIVATE_CLIMATE_TIMER,
    CHARGING_TIMER,
    REMOTE_360
}
