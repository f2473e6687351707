/*
 * Builds the watch's view of the vehicle that is currently active. It asks the VehicleRepository
 * for the active vehicle and fills a GearActiveVehicle with its license plate as the id, its
 * formatted model name, and the feature flags that the injected FeaturesMapper derives. When no
 * vehicle is active it returns null, so callers must handle that case.
 */
package de.torvatec.connected.lib.gear_watch.active_vehicle;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.common.utils.StringUtils;
import de.torvatec.connected.lib.gear_watch.models.GearActiveVehicle;
import de.torvatec.connected.lib.gear_watch.models.GearRemoteFeaturesSupported;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

public class ActiveVehicleFactory implements ActiveVehicleSource {


    public ActiveVehicleFactory(@NonNull  VehicleRepository activeVehicleSource,@NonNull FeaturesMapper featuresMapper)
    {
        this.vehicleSource=activeVehicleSource;
        this.featuresMapper=featuresMapper;
    }

    @Override
    public  @Nullable  GearActiveVehicle  createActiveVehicle() {

        GearActiveVehicle gearActiveVehicle = null;
        ConnectedVehicle2 vehicle = vehicleSource.getActiveVehicle();
        // Without an active vehicle the mapper is never called and the null set at the start is
        // returned.
        if (vehicle != null) {

            GearRemoteFeaturesSupported remoteFeatures = featuresMapper.toRemoteFeatures(vehicle);
            gearActiveVehicle = new GearActiveVehicle();
            // The license plate, not any other identifier, becomes the vehicle id on the watch.
            gearActiveVehicle.setVehicleId(vehicle.getLicensePlate());
            gearActiveVehicle.setVehicleName(StringUtils.formatModelName(vehicle.getName()));
            gearActiveVehicle.setRemoteFeatures(remoteFeatures);
        }
        return gearActiveVehicle;

    }

    private   VehicleRepository vehicleSource;
    private FeaturesMapper featuresMapper;

}
