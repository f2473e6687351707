/*
 * Contract for the vehicle list screen's view model, tied to the component lifecycle through
 * ComponentLifecycle. It exposes the vehicles and the selected one, actions to choose, select and
 * refresh, relays for add-vehicle clicks and navigation routes, and RxJava 2 streams of list
 * updates and selected vehicles.
 */
package de.torvatec.connected.lib.vehicle_list.card;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.routes.Route;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import io.reactivex.Observable;

import kotlin.Unit;

import java.util.List;

public interface VehicleListViewModel extends ComponentLifecycle {

    @NonNull
    PublishRelay<Unit> getAddVehicleClicks();

    void chooseVehicle(@NonNull ConnectedVehicle2 vehicle);

    @NonNull
    List<ConnectedVehicle2> getVehicles();

    void selectVehicle(@NonNull ConnectedVehicle2 vehicle);

    @Nullable
    ConnectedVehicle2 getSelectedVehicle();

    void refresh();

    void trackBackPressed();

    Boolean isLoading();

    Boolean isEmpty();

    @NonNull
    PublishRelay<Route> getRoutes();

    /**
     * Each item is a VehicleListUpdate, so subscribers tell a loaded list from a failed refresh by
     * its subclass.
     */
    @NonNull
    Observable<VehicleListUpdate> observeUpdates();

    @NonNull
    Observable<ConnectedVehicle2> observeSelectedVehicles();

}
