package de.torvatec.connected.lib.gear_watch.active_vehicle;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.gear_watch.models.GearRemoteFeaturesSupported;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

/**
 * Every flag copies the vehicle's own value except unlock, which also depends on the
 * remoteSupported switch fixed at construction.
 */
public class RemoteFeaturesSupportedFactory implements FeaturesMapper {
    public RemoteFeaturesSupportedFactory(boolean isRemoteSupported)
    {
        this.remoteSupported=isRemoteSupported;
    }

    @Override
    @NonNull
    public GearRemoteFeaturesSupported toRemoteFeatures(@NonNull ConnectedVehicle2 vehicle){

        GearRemoteFeaturesSupported  gearRemoteFeatures=new GearRemoteFeaturesSupported();

        // Each call builds a new object, so one caller's changes never reach another's result.
        gearRemoteFeatures.setClimateControlSupported(vehicle.isClimateControlSupported());
        gearRemoteFeatures.setFuelStatusSupported(vehicle.isFuelStatusSupported());
        gearRemoteFeatures.setHeadlightsSupported(vehicle.isHeadlightsSupported());
        gearRemoteFeatures.setHornSupported(vehicle.isHornSupported());
        gearRemoteFeatures.setLockSupported(vehicle.isLockSupported());
        gearRemoteFeatures.setUnlockSupported(isFeatureSupported( vehicle));
        gearRemoteFeatures.setVehicleFinderSupported(vehicle.isVehicleFinderSupported());
        gearRemoteFeatures.setSendToVehicleSupported(vehicle.isSendToVehicleSupported());

       return gearRemoteFeatures;
    }

    // Unlock is only offered when remote support is enabled and the vehicle supports locking.
    private  boolean isFeatureSupported( ConnectedVehicle2 vehicle){
        return (!remoteSupported)?false:vehicle.isLockSupported();
    }

    private boolean remoteSupported;

}
