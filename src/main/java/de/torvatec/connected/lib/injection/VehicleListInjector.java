/*
 * Declares injection for the vehicle list activity and two card types, mapped vehicle cards and
 * A4A connected vehicle cards.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.vehicle_list.views.A4AConnectedVehicleCard;
import de.torvatec.connected.lib.vehicle_list.views.MappedVehicleCard;
import de.torvatec.connected.lib.vehicle_list.views.VehicleListActivity;

public interface VehicleListInjector {

    void inject(VehicleListActivity vehicleListActivity);

    void inject(MappedVehicleCard mappedVehicleCard);

    void inject(A4AConnectedVehicleCard a4AConnectedVehicleCard);


}
