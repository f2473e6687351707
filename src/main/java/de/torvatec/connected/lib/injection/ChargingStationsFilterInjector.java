package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.points_of_interest.charging_station_filters.views.ChargingStationsFilterActivity;

/**
 * Interface that contains all method to which the contained fragments and activities
 * can be injected.
 */
public interface ChargingStationsFilterInjector {

    /**
     * The single entry point here; the argument must be declared as
     * ChargingStationsFilterActivity.
     */
    void inject(ChargingStationsFilterActivity chargingStationsFilterActivity);

}
