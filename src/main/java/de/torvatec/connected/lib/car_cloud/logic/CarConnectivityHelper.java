/*
 * Decides whether car cloud counts as connected. It first asks the repository for the active
 * vehicle. If that vehicle has car cloud, the result is true. Otherwise the stored car cloud flag
 * decides. For example, with no active vehicle and the flag set, the result is true. With a
 * vehicle lacking car cloud and the flag cleared, the result is false.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

/**
 * Simple connection helper
 */
public final class CarConnectivityHelper implements CarCloudHelper {

    private final VehicleRepository vehicleService;

    private final BenderFlags benderStorage;

    public CarConnectivityHelper(VehicleRepository vehicleService, BenderFlags benderStorage) {
      this.vehicleService = vehicleService;
      this.benderStorage = benderStorage;
    }

    /**
     * @return true if the active vehicle supports car cloud or car cloud is enabled, otherwise false
     */
    @Override
    public boolean isConnected() {
        boolean check = false;
        ConnectedVehicle2 car = vehicleService.getActiveVehicle();
        // A missing active vehicle counts as having no car cloud instead of failing.
        boolean hasCarCloud = car != null && car.hasCarCloud();
        if(hasCarCloud) {
            check = true;
        } else if(!benderStorage.isCarCloudEnabled()){
           check = false;
        } else {
            check = true;
        }
        return check;
    }


}
