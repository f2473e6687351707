package de.torvatec.connected.lib.smartaccess.models;

/** The activation state of a digital key as the activation screens show it. */
public enum SmartAccessStatus {
    DEALER_AUTHORIZATION_MISSING,
    DEALER_AUTHORIZATION_COMPLETE,
    WAITING_FOR_INVITATION_ACCEPT,
    DEVICE_PREPARATION_IN_PROGRESS,
    DEVICE_PREPARATION_COMPLETE,
    DEVICE_PREPARATION_FAILED,
    UNKNOWN
}
