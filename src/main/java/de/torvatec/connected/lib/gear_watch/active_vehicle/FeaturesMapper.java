/*
 * Turns a connected vehicle into the set of remote features shown on the watch, and never returns
 * null.
 */
package de.torvatec.connected.lib.gear_watch.active_vehicle;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.gear_watch.models.GearRemoteFeaturesSupported;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

public interface FeaturesMapper {
    @NonNull GearRemoteFeaturesSupported  toRemoteFeatures(@NonNull ConnectedVehicle2 v2);
}
