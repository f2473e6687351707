package de.torvatec.connected.lib.remote_services.charging_timers.commands;

/** Which timer screen the car's charging profile needs: the weekly planner or two times. */
public enum ChargingTimerTypeCommand {
    SHOW_WEEKLY_PLANNER,
    SHOW_TWOTIMES_TIMER
}
