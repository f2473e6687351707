package de.torvatec.connected.lib.gear_watch.location;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.gear_watch.models.GearVehicleLocation;

/**
 * Simple contract for vehicle location provider.
 *
 */
public interface LocationProvider {

    /**
     * Get the location of the vehicle identified by given vinId.

     * @param vinId Vehicle vinId
     * @return GearVehicleLocation instance
     */
    GearVehicleLocation locate(@NonNull String vinId);
}
