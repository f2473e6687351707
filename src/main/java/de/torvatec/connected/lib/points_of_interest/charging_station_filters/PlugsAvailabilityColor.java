package de.torvatec.connected.lib.points_of_interest.charging_station_filters;

/**
 * The color a charging option's count of free plugs is shown in.
 */
public enum PlugsAvailabilityColor {
    PLUGS_AVAILABLE_COLOR,
    NO_PLUGS_AVAILABLE_COLOR
}
