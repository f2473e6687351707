/*
 * Declares access to the vehicle list: fetching it remotely with a preloader predicate over the
 * raw VehicleData and an Integer, reading or observing the cached list, getting and setting the
 * active vehicle, and fetching one vehicle by vin.
 */
package de.torvatec.connected.lib.vehicle.list;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import io.reactivex.functions.BiPredicate;
import io.reactivex.Observable;

import java.util.List;

public interface VehicleRepository
{
    @NonNull
    Observable<List<ConnectedVehicle2>> fetchVehicles( @NonNull BiPredicate<List<VehicleData>, Integer> preloader );

    @Nullable
    ConnectedVehicle getActiveVehicle();

    void setActiveVehicle( @Nullable ConnectedVehicle2 connectedVehicle2 );

    @Nullable
    List<ConnectedVehicle2> getCachedVehicles();

    @NonNull
    Observable<List<ConnectedVehicle2>> observeVehicles( boolean cacheOnly );

    @NonNull
    Observable<ConnectedVehicle2> fetchVehicleByVin( @NonNull String vin,
            @NonNull BiPredicate<VehicleData, Integer> preloader );
}
