/*
 * Declares injection for the map vehicle fragment; VehicleMappingInjector.createSubcomponent
 * returns this type.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.vehicle_mapping.views.MapVehicleFragment;

public interface MapVehicleInjector {

    void inject(MapVehicleFragment mapVehicleFragment);

}
