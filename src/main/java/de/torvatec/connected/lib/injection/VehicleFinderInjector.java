/*
 * Declares injection for the vehicle finder map fragment, the generic vehicle map fragment and the
 * A4A vehicle finder activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.vehicle_finder.views.A4AVehicleFinderActivity;
import de.torvatec.connected.lib.vehicle_finder.views.GenericVehicleMapFragment;
import de.torvatec.connected.lib.vehicle_finder.views.VehicleFinderMapFragment;

public interface VehicleFinderInjector {

    /**
     * The parameter name does not match its type; the declared type VehicleFinderMapFragment is
     * what selects this overload.
     */
    void inject(VehicleFinderMapFragment genericVehicleMapFragment);

    void inject(A4AVehicleFinderActivity a4AVehicleFinderActivity);

    void inject(GenericVehicleMapFragment genericVehicleMapFragment);
}
