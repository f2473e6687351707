package de.torvatec.connected.lib.vehicle.chargingprofile;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;

import rx.j_2;

public interface ChargingProfileService {

    @NonNull
    j_2<ChargingPlan> getChargingProfile(@NonNull String vin, boolean reload);

    /**
     * A null plan is ignored.
     */
    void updateChargingProfile(@Nullable ChargingPlan chargingPlan);

}
