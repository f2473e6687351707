package de.torvatec.connected.lib.vehicle_mapping.models;

/** The user's role for a vehicle being mapped; UNKNOWN is left out of the mapping request. */
public enum UserRole {
    PRIMARY_DRIVER,
    SECONDARY_DRIVER,
    UNKNOWN
}
