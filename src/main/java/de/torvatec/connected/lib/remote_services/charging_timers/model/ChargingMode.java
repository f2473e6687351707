package de.torvatec.connected.lib.remote_services.charging_timers.model;

/** How the car charges: at once, smartly, or in the cheap-power window. */
public enum ChargingMode {
    IMMEDIATE,
    SMART,
    CHEAP_WINDOW
}
