package de.torvatec.connected.lib.remote_services.models;

/**
 * The kind of timer a vehicle offers for charging and climatisation, derived from its charging
 * control and climate control states. Stored in the vehicle table by name.
 */
public enum ChargingTimerType {
    TWO_TIMES_TIMER,
    WEEKLY_PLANNER,
    START_TIMER,
    DEPARTURE_TIMER
}
