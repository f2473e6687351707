/*
 * Declares a stream of ServiceType values, checks and lookups of stored vehicles by id or VIN, and
 * a generic cached load whose result type the caller chooses.
 */
package de.torvatec.connected.lib.vehicle.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import io.reactivex.Observable;

public interface VehicleRepository {
    Observable<ServiceType> observeVehicles();

    boolean isStored(@NonNull final String vehicleId);

    @Nullable
    ServiceType findVehicle(@NonNull final String vin);

    @Nullable
    <S> S loadCached(@NonNull final String vehicleId);
}
