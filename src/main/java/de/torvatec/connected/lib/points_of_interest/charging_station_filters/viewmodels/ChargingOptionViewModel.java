/*
 * Turns one raw charging option into display values: its name, its available plug count, and an
 * availability color derived from that count.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels;

import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.PlugsAvailabilityColor;

/**
 * Implementation of ChargingOption
 */
public final class ChargingOptionViewModel implements ChargingOption {

    private final String name;
    /**
     * This is the same value the color is derived from, and it may be null.
     */
    private final Integer availablePlugs;
    private final PlugsAvailabilityColor color;

    public ChargingOptionViewModel(PointOfInterest.ChargingStationInfo.ChargingOption chargingOption) {
        this.name = chargingOption.getName();
        this.availablePlugs = chargingOption.getNumberOfAvailablePlugs();

        // The color stays null when the count is unknown, so callers must handle a missing color.
        // A count of 3 gives PLUGS_AVAILABLE_COLOR, while 0, or any value not above zero, gives
        // NO_PLUGS_AVAILABLE_COLOR.
        PlugsAvailabilityColor color = null;
        Integer numberOfAvailablePlugs = chargingOption.getNumberOfAvailablePlugs();
        if (numberOfAvailablePlugs != null) {
            if (numberOfAvailablePlugs > 0) {
                color = PlugsAvailabilityColor.PLUGS_AVAILABLE_COLOR;
            } else {
                color = PlugsAvailabilityColor.NO_PLUGS_AVAILABLE_COLOR;
            }
        }
        this.color = color;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getAvailablePlugs() {
        return availablePlugs;
    }

    @Override
    public PlugsAvailabilityColor getColor() {
        return color;
    }

}
