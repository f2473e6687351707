/*
 * Provides a VehicleListService whose fetch and observe methods yield no vehicles: list queries
 * emit a single empty list and the lookup by VIN completes without emitting anything.
 * Active-vehicle handling and cached reads come unchanged from the base class.
 */
package de.torvatec.connected.lib.vehicle.list;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.BiPredicate;

import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.vehicle.list.activevehicle.ActiveVehicleListener;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of {@link VehicleRepository} which reads vehicles only from cache.
 */

public class NonNetworkVehicleService extends VehicleListService {

    /**
     * Hands all three dependencies straight to the base class, which owns them.
     */
    public NonNetworkVehicleService(VehicleStorage vehicleRepository, ActiveVehicleListener activeVehicleListener, EventBus eventBus) {
        super(vehicleRepository, activeVehicleListener, eventBus);
    }

    @NonNull
    @Override
    public Observable<List<ConnectedVehicle2>> observeVehicles(boolean onlyActiveVehicle) {
        // Emits one empty list and then completes, whatever onlyActiveVehicle is.
        return Observable.just(Collections.emptyList());
    }

    @NonNull
    @Override
    public Observable<ConnectedVehicle2> fetchVehicleByVin(@NonNull String vin, @NonNull BiPredicate<VehicleData, Integer> onError) {
        // Completes without emitting an item, and onError is never called.
        return Observable.empty();
    }

    @NonNull
    @Override
    public Observable<List<ConnectedVehicle2>> fetchVehicles(@NonNull BiPredicate<List<VehicleData>, Integer> onError) {
        // Like observeVehicles, this emits one empty list and then completes.
        return Observable.just(Collections.<ConnectedVehicle2> emptyList());
    }
}
