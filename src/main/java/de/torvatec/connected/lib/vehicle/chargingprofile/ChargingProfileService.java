/*
 * Contract for reading a vehicle's charging plan by VIN, with a flag that forces a fresh load, and
 * for storing an updated plan.
 */
package de.torvatec.connected.lib.vehicle.chargingprofile;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;

import rx.Single;

public interface ChargingProfileService {

    @NonNull
    Single<ChargingPlan> getChargingProfile(@NonNull String vin, boolean reload);

    void updateChargingProfile(@Nullable ChargingPlan chargingPlan);

}
