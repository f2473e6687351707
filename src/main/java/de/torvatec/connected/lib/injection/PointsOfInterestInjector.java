/*
 * Declares injection for the three points-of-interest result fragments: charging stations,
 * dealers, and fuel and parking.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.points_of_interest.views.ChargingStationResultsFragment;
import de.torvatec.connected.lib.points_of_interest.views.DealerResultsFragment;
import de.torvatec.connected.lib.points_of_interest.views.FuelAndParkingResultsFragment;

public interface PointsOfInterestInjector {

    /**
     * Each result fragment type has its own overload, so a new result type needs its own method
     * here before it can be injected through this interface.
     */
    void inject(ChargingStationResultsFragment chargingStationResultsFragment);

    void inject(DealerResultsFragment dealerResultsFragment);

    void inject(FuelAndParkingResultsFragment fuelAndParkingResultsFragment);
}
