package de.torvatec.connected.lib.vehicle.status;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;

import f.a.j_2;
import f.a.w;

/**
 * Loads remote status per vin and exposes the locally stored A4A status.
 */
public interface VehicleStatusProvider {

    /**
     * Overload without a location.
     */
    @NonNull
    w<RemoteResponse> loadStatus(@NonNull String vin, boolean reload);

    @NonNull
    w<RemoteResponse> loadStatus(@NonNull String vin, @Nullable LatLng location, boolean reload);

    @NonNull
    j_2<A4AVehicleStatus> getCachedStatus(@NonNull String vin);

}
