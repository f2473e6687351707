/*
 * RxJava predicate that keeps only status responses whose VIN equals the key given at
 * construction, narrowing event-bus updates to the active vehicle.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class VehicleStatusFilter<T> implements Predicate<RemoteResponse> {
    VehicleStatusFilter(String vin) {
        this.vin = vin;
    }

    final String vin;

    public boolean matchesVehicleVin(@NonNull final RemoteResponse vehicleStatus) {
        // Intrinsics.areEqual is null-safe, so a response with a null VIN is dropped while vin is
        // set.
        return Intrinsics.areEqual(vehicleStatus.getVin(),
                vin);
    }

    public boolean test(RemoteResponse remoteResponse) {
        return matchesVehicleVin(remoteResponse);
    }
}
