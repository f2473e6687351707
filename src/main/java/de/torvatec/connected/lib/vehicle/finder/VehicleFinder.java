/*
 * Declares the vehicle-finder contract on top of VehicleRepository: given a VIN and a map
 * position, return an Observable of the remote response.
 */
package de.torvatec.connected.lib.vehicle.finder;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.vehicle.repository.VehicleRepository;

import io.reactivex.Observable;

public interface VehicleFinder extends VehicleRepository {

    @NonNull
    Observable<RemoteResponse> findVehicle(@NonNull String vin, @NonNull LatLng vehiclePosition);

}
