/*
 * Declares injection for the vehicle mapping activity and its VIN entry, code confirmation and
 * profile completion fragments, and it also hands out a MapVehicleInjector.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.dependency_injection.modules.MapVehicleFragmentModule;
import de.torvatec.connected.lib.vehicle_mapping.views.CompleteProfileFragment;
import de.torvatec.connected.lib.vehicle_mapping.views.ConfirmCodeFragment;
import de.torvatec.connected.lib.vehicle_mapping.views.EnterVinFragment;
import de.torvatec.connected.lib.vehicle_mapping.views.VehicleMappingActivity;

public interface VehicleMappingInjector {

    void inject(VehicleMappingActivity vehicleMappingActivity);

    void inject(EnterVinFragment enterVinFragment);

    void inject(ConfirmCodeFragment confirmCodeFragment);

    void inject(CompleteProfileFragment completeProfileFragment);

    /**
     * Returns a MapVehicleInjector built from the given module. The map vehicle fragment is
     * injected through that returned object, because this interface has no overload that takes it.
     */
    MapVehicleInjector createSubcomponent(MapVehicleFragmentModule mapVehicleFragmentModule);

}
