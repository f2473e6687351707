/*
 * Builds one combined vehicle status stream for a vin by merging eleven status observables from
 * the status facade with combineLatest. Each combination of latest values is wrapped with the vin
 * into an A4AVehicleStatus. The resulting stream then passes through two extension helpers that
 * share the vehicle storage, and the second helper also receives the event bus.
 */
package de.torvatec.connected.lib.a4a.common.vehicle;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.kotlin_extensions.ConnectedVehicleStatusExtensionsKt;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

public final class ConnectedVehicleStatusService implements IConnectedVehicleStatusService {
    @NonNull private final VehicleStatusStreams statusFacade;
    @NonNull private final VehicleStorage vehicleStorage;
    @NonNull private final EventBus<Object> eventBus;

    public ConnectedVehicleStatusService(@NonNull VehicleStatusStreams statusFacade,
                                         @NonNull VehicleStorage vehicleStorage,
                                         @NonNull EventBus<Object> eventBus) {
        this.statusFacade = statusFacade;
        this.vehicleStorage = vehicleStorage;
        this.eventBus = eventBus;
    }

    @Override
    @NonNull
    public Observable<A4AVehicleStatus> getVehicleStatus(@NonNull final String vin) {
        // combineLatest emits nothing until every source has emitted at least once. After that,
        // each new value from any source produces a fresh status built from the latest value of
        // all eleven sources. The streams array arrives in getCdsStreams list order.
        Observable<A4AVehicleStatus> status = Observable.combineLatest(getCdsStreams(), new Function<Object[], A4AVehicleStatus>() {
            @Override
            public A4AVehicleStatus apply(@NonNull Object[] streams) {
                return new A4AVehicleStatus(vin, streams);
            }
        });
        // createOrUpdateStoredStatus wraps the combined stream first, and its output is the input
        // to saveAndPostValidStatus, so this nesting order sets the order of the two steps.
        return ConnectedVehicleStatusExtensionsKt.saveAndPostValidStatus(
                ConnectedVehicleStatusExtensionsKt.createOrUpdateStoredStatus(status, vehicleStorage),
                vehicleStorage, eventBus);
    }

    @NonNull
    private List<Observable<? extends Object>> getCdsStreams() {
        // The vin source goes through toObservable so that all eleven entries share the Observable
        // type combineLatest accepts. The positions in this list are the indexes A4AVehicleStatus
        // sees, so reordering entries changes its input.
        return Arrays.asList(statusFacade.observeVin().toObservable(),
                statusFacade.observeFuel(),
                statusFacade.observeOdometer(),
                statusFacade.observeAverageSpeed(),
                statusFacade.observeActualSpeed(),
                statusFacade.observeAverageConsumption(),
                statusFacade.observeNavigationPosition(),
                statusFacade.observeSunroof(),
                statusFacade.observeGear(),
                statusFacade.observeParkingBrake(),
                statusFacade.observeConvertibleTopPosition());
    }
}
