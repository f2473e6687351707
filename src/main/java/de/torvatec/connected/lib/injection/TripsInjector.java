/*
 * Declares injection for the trip fragment, the delete trip dialog fragment and TripStopsWidget
 * from the trip details views.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.trips.views.DeleteTripDialogFragment;
import de.torvatec.connected.lib.trips.views.TripFragment;
import de.torvatec.connected.lib.trips.views.details.TripStopsWidget;

public interface TripsInjector {

    void inject(TripFragment tripFragment);

    void inject(DeleteTripDialogFragment deleteTripDialogFragment);

    void inject(TripStopsWidget tripStopsWidget);
}
