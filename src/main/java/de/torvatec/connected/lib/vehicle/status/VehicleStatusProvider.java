/*
 * Declares how callers get a vehicle status by vin: a Single of the remote response, optionally
 * given a location and a reload flag, or a Maybe of a stored status that may be empty.
 */
package de.torvatec.connected.lib.vehicle.status;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface VehicleStatusProvider {

    @NonNull
    Single<RemoteResponse> loadStatus(@NonNull String vin, boolean reload);

    @NonNull
    Single<RemoteResponse> loadStatus(@NonNull String vin, @Nullable LatLng location, boolean reload);

    @NonNull
    Maybe<A4AVehicleStatus> getCachedStatus(@NonNull String vin);

}
