package de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels;

import de.torvatec.connected.lib.points_of_interest.charging_station_filters.PlugsAvailabilityColor;

/**
 * One charging option of a station as the charging options list shows it.
 */
public interface ChargingOption {

    String getName();

    Integer getAvailablePlugs();

    PlugsAvailabilityColor getColor();
}
