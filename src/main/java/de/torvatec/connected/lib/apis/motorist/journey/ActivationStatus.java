package de.torvatec.connected.lib.apis.motorist.journey;

/**
 * Whether a trip is active, as the backend names it.
 */
public enum ActivationStatus {
    ACTIVE,
    INACTIVE
}
