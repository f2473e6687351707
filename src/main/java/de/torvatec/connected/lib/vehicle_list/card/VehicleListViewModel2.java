/*
 * Backs a vehicle list screen by loading vehicles from a repository, putting the active vehicle
 * first and publishing list states and navigation routes. init and refresh both go through
 * loadVehicles, whose results reach updateVehicles and then the state relay read through
 * observeUpdates. chooseVehicle either selects at once or hands the vehicle to
 * observeSelectedVehicles subscribers. selectVehicle sends analytics, stores the active vehicle
 * and emits CLOSE_SCREEN. Clicks pushed into getAddVehicleClicks become ENTER_VIN_SCREEN routes.
 * All subscriptions go into the injected CompositeDisposable.
 */
package de.torvatec.connected.lib.vehicle_list.card;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.routes.Route;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.jakewharton.rxrelay2.BehaviorRelay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleListViewModel2 implements VehicleListViewModel {

    private static Logger log = LoggerFactory.getLogger("app");

    private com.jakewharton.rxrelay2.PublishRelay<Unit> addVehicleClicks = com.jakewharton.rxrelay2.PublishRelay.create();
    private com.jakewharton.rxrelay2.PublishRelay<Route> navigationSubject = com.jakewharton.rxrelay2.PublishRelay.create();
    /**
     * Created with an empty Success state, so a new observer gets an empty list before any load
     * finishes.
     */
    private BehaviorRelay<VehicleListUpdate> stateSubject;
    private BehaviorRelay<ConnectedVehicle2> vehicleSelections = BehaviorRelay.create();
    private CompositeDisposable disposables;
    private EventSender eventTracker;
    /**
     * Live list returned by getVehicles and rewritten in place on each update; selectVehicle reads
     * its size and indexes for analytics.
     */
    private List<ConnectedVehicle2> vehicles = new ArrayList<>();
    private SchedulerSource schedulers;
    private Boolean firstFlag;
    private Boolean secondFlag;
    private VehicleRepository vehicleRepository;

    public VehicleListViewModel2(VehicleRepository vehicleRepository, SchedulerSource schedulers, CompositeDisposable disposables, EventSender eventTracker, Boolean firstFlag, Boolean secondFlag) {
        this.schedulers = schedulers;
        this.vehicleRepository = vehicleRepository;
        this.disposables = disposables;
        this.eventTracker = eventTracker;
        this.firstFlag = firstFlag;
        this.stateSubject = BehaviorRelay.createDefault(new VehicleListUpdate.Success(new ArrayList<ConnectedVehicle2>()));
        this.secondFlag = secondFlag;
        // Runs last because the subscription it creates is added to disposables, which must
        // already be assigned.
        subscribeAddVehicleClicks();
    }

    private void updateVehicles(@Nullable List<ConnectedVehicle2> vehicles) {
        List<ConnectedVehicle2> vehiclesCopy = sortSelectedFirst(vehicles);
        this.vehicles.clear();
        this.vehicles.addAll(vehiclesCopy);
        // Emits a fresh copy, so observers holding an earlier state don't see the field list
        // change under them.
        stateSubject.accept(new VehicleListUpdate.Success(new ArrayList<ConnectedVehicle2>(this.vehicles)));
    }

    @NonNull
    private List<ConnectedVehicle2> sortSelectedFirst(@Nullable List<ConnectedVehicle2> vehicles) {
        // The given list is reordered in place, not copied. A null input gives an empty list.
        List<ConnectedVehicle2> vehiclesCopy = vehicles == null ? new ArrayList<ConnectedVehicle2>() : vehicles;
        ConnectedVehicle2 selectedVehicle = getSelectedVehicle();
        if (selectedVehicle == null || vehiclesCopy.isEmpty()) {
            return vehiclesCopy;
        }
        // remove relies on equals. If the active vehicle is not in the list it is still inserted
        // at index 0, so [A, B] with active C becomes [C, A, B]; with active B it becomes [B, A].
        vehiclesCopy.remove(selectedVehicle);
        vehiclesCopy.add(0, selectedVehicle);
        return vehiclesCopy;
    }

    @Override
    @NonNull
    public List<ConnectedVehicle2> getVehicles() {
        return vehicles;
    }

    @Override
    @Nullable
    public ConnectedVehicle2 getSelectedVehicle() {
        // Read from the repository on each call, not cached, so ordering follows whatever was set
        // last through setActiveVehicle.
        return vehicleRepository.getActiveVehicle();
    }

    @Override
    public void refresh() {
        loadVehicles(true);
    }

    public void loadVehicles(boolean refresh) {
        // Each call adds a new subscription to the shared disposables. Emissions are handled on
        // the main thread, and each emitted list fully replaces the shown one.
        disposables.add(vehicleRepository.observeVehicles(refresh).observeOn(schedulers.mainThread2()).subscribe(new Consumer() {
            public void handleVehicles(List<ConnectedVehicle2> connectedVehicles) {
                updateVehicles(connectedVehicles);
            }

            @Override
            public void accept(Object o) throws Exception {
                handleVehicles((List<ConnectedVehicle2>) o);
            }
        }, new Consumer() {
            public void handleError(Throwable throwable) {
                // An error replaces the state with RefreshError and ends this subscription. The
                // vehicles field keeps the last loaded list.
                stateSubject.accept(new VehicleListUpdate.RefreshError(throwable));
            }

            @Override
            public void accept(Object o) throws Exception {
                handleError((Throwable) o);
            }
        }));
    }

    @Override
    public void chooseVehicle(@NonNull ConnectedVehicle2 vehicle) {
        // Null-checks the active vehicle before reading its flag. With no active vehicle the check
        // is false, so any choice is selected directly.
        boolean activeIsFeatureE = vehicleRepository.getActiveVehicle() != null && vehicleRepository.getActiveVehicle().isCarCloudSupported();

        // Moving from an active feature-E vehicle to one without it is emitted instead of selected directly
        if (!activeIsFeatureE || vehicle.isCarCloudSupported()) {
            selectVehicle(vehicle);
        } else {
            // Example: active supports car cloud, chosen does not, so nothing is stored and no
            // CLOSE_SCREEN route is sent here.
            vehicleSelections.accept(vehicle);
        }

    }

    @Override
    public void selectVehicle(@NonNull ConnectedVehicle2 vehicle) {
        eventTracker.sendEvent(AnalyticsEvent.VEHICLE_SELECTED);
        eventTracker.sendEvent(AnalyticsEvent.VEHICLE_INFO, Arrays.asList(
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.BODY_TYPE, vehicle.getBodyType()),
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.YEAR, String.valueOf(vehicle.getYear())),
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.DRIVE_TRAIN, vehicle.getDoorState() != null ? vehicle.getDoorState().name() : "Unknown"),
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.VEHICLE_COUNT, String.valueOf(vehicles == null ? 0 : vehicles.size())),
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.INDEX, String.valueOf(vehicles == null ? 0 : vehicles.indexOf(vehicle))),
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.BRAND, vehicle.getBrand() != null ? vehicle.getBrand().name() : "Unknown"),
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.MODEL, vehicle.getModelCode()),
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.FUEL_TYPE, vehicle.getFuelType() != null ? vehicle.getFuelType().name() : "Unknown")
        ));
        // Set after the analytics calls, so the sent data describes the list before the active
        // vehicle changes. The next loaded list will put this vehicle first.
        vehicleRepository.setActiveVehicle(vehicle);
        navigationSubject.accept(Route.CLOSE_SCREEN);
    }

    @Override
    public com.jakewharton.rxrelay2.PublishRelay<Route> getRoutes() {
        // Returns the relay itself, so a holder can also push routes. Routes emitted with no
        // subscriber are dropped by a PublishRelay.
        return navigationSubject;
    }

    private void subscribeAddVehicleClicks() {
        disposables.add(addVehicleClicks.subscribe(new Consumer() {
            public void handleAddVehicleClick(Unit click) {
                // Each click maps to one route; the Unit value carries no data.
                navigationSubject.accept(Route.ENTER_VIN_SCREEN);
            }

            @Override
            public void accept(Object o) throws Exception {
                handleAddVehicleClick((Unit) o);
            }
        }, new Consumer() {
            public void handleAddVehicleError(Throwable throwable) {
                log.error("Unable to handle add vehicle button click", throwable);
            }

            @Override
            public void accept(Object o) throws Exception {
                handleAddVehicleError((Throwable) o);
            }
        }));
    }

    @Override
    public com.jakewharton.rxrelay2.PublishRelay<Unit> getAddVehicleClicks() {
        return addVehicleClicks;
    }

    @Override
    @NonNull
    public Observable<VehicleListUpdate> observeUpdates() {
        // hide() exposes only the Observable, so callers cannot push states into the relay.
        return stateSubject.hide();
    }

    @Override
    public void trackBackPressed() {
        eventTracker.sendEvent(AnalyticsEvent.VEHICLE_LIST_BACK_PRESSED);
    }

    @Override
    public Boolean isLoading() {
        // Returns the constructor's first flag unchanged. Loading progress does not change it.
        return firstFlag;
    }

    @Override
    public Boolean isEmpty() {
        // Returns the constructor's second flag unchanged. The loaded list size does not affect
        // it.
        return secondFlag;
    }

    @Override
    public void init() {
        // Passes false where refresh passes true; the repository decides what that flag changes.
        loadVehicles(false);
    }

    @Override
    public void deinit() {

    }

    @Override
    @NonNull
    public Observable<ConnectedVehicle2> observeSelectedVehicles() {
        // Late subscribers receive the last vehicle emitted by chooseVehicle, because this is a
        // BehaviorRelay.
        return vehicleSelections;
    }
}
