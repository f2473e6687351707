package de.torvatec.connected.lib.vehicle.list;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import f.a.d.d_2;
import f.a.n;

import java.util.List;

/**
 * Holds the vehicles and the active one; getActiveVehicle and getCachedVehicles may return null,
 * and setActiveVehicle accepts null.
 */
public interface VehicleRepository
{
    @NonNull
    n<List<ConnectedVehicle2>> fetchVehicles( @NonNull d_2<List<VehicleData>, Integer> preloader );

    @Nullable
    ConnectedVehicle2 getActiveVehicle();

    void setActiveVehicle( @Nullable ConnectedVehicle2 connectedVehicle2 );

    @Nullable
    List<ConnectedVehicle2> getCachedVehicles();

    @NonNull
    n<List<ConnectedVehicle2>> observeVehicles( boolean cacheOnly );

    @NonNull
    n<ConnectedVehicle2> fetchVehicleByVin( @NonNull String vin,
            @NonNull d_2<VehicleData, Integer> preloader );
}
