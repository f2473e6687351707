package de.torvatec.connected.lib.obd.models;

/** The sections of the OBD car's information page. */
public enum InfoGroup {
    REAL_TIME_STATUS,
    DRIVING_BEHAVIOR,
    VEHICLE_HEALTH_CHECK,
    VEHICLE_PROFILE
}
