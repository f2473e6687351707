/*
 * Copies each capability flag of a vehicle onto the matching watch feature flag. Unlock is the one
 * exception: it also depends on the remoteSupported switch fixed at construction.
 */
package de.torvatec.connected.lib.gear_watch.active_vehicle;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.gear_watch.models.GearRemoteFeaturesSupported;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

public class RemoteFeaturesSupportedFactory implements FeaturesMapper {
    public RemoteFeaturesSupportedFactory(boolean isRemoteSupported)
    {
        this.remoteSupported=isRemoteSupported;
    }

    @Override
    @NonNull
    public GearRemoteFeaturesSupported toRemoteFeatures(@NonNull ConnectedVehicle2 vehicle){

        GearRemoteFeaturesSupported  gearRemoteFeatures=new GearRemoteFeaturesSupported();

        // Climate control on the watch follows the vehicle's climate-timer capability.
        gearRemoteFeatures.setClimateControlSupported(vehicle.isClimateTimerSupported());
        gearRemoteFeatures.setFuelStatusSupported(vehicle.isFuelLevelSupported());
        // Headlights map to the vehicle's light-flash capability.
        gearRemoteFeatures.setHeadlightsSupported(vehicle.isLightFlashSupported());
        gearRemoteFeatures.setHornSupported(vehicle.isHornSupported());
        gearRemoteFeatures.setLockSupported(vehicle.isDoorLockSupported());
        // Unlock has no capability of its own and reuses door-lock support. If door lock is true
        // but remoteSupported is false, unlock is false while lock stays true.
        gearRemoteFeatures.setUnlockSupported(isFeatureSupported( vehicle));
        gearRemoteFeatures.setVehicleFinderSupported(vehicle.isVehicleFinderSupported());
        gearRemoteFeatures.setSendToVehicleSupported(vehicle.isSendToCarSupported());

       return gearRemoteFeatures;
    }

    // Unlock is only offered when remote support is enabled and the vehicle supports locking.
    private  boolean isFeatureSupported( ConnectedVehicle2 vehicle){
        // The vehicle is queried only when remoteSupported is true.
        return (!remoteSupported)?false:vehicle.isDoorLockSupported();
    }

    private boolean remoteSupported;

}
