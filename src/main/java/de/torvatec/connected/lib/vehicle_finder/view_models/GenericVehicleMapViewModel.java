/*
 * Keeps one map of map markers up to date from two sources and republishes it on every change: the
 * device location and the vehicle status. init subscribes to the device location stream and to
 * RemoteResponse events from the event bus, each sampled to at most one value per 500 ms, and then
 * asks the status provider to load the active vehicle's status. Received values go to the subclass
 * through onUserLocationChanged and onVehicleStatusChanged. updateUserLocation and
 * updateVehicleMarker change the shared markersByType map and re-emit it. All subscriptions share
 * the injected CompositeDisposable that deinit clears.
 */
package de.torvatec.connected.lib.vehicle_finder.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.ChargingEvent;
import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.LastUpdatedUtils;
import de.torvatec.connected.lib.geolocation.LatLngWrapper;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle_finder.models.MarkerType;
import de.torvatec.connected.lib.vehicle_finder.models.PositionWrapper;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

/**
 * A generic class providing skeleton for specific implementations of the VehicleMapViewModel view
 * models.
 */
abstract public class GenericVehicleMapViewModel implements VehicleMapViewModel {


    /**
     * Source of RemoteResponse events; its RxJava 1 stream is converted to RxJava 2 in
     * subscribeToVehicleStatus.
     */
    protected    EventBus<Object>         eventSource;
    protected    SchedulerSource          schedulers;
    protected    LocationProvider         deviceLocationProvider;
    protected    VehicleRepository vehicleProvider;
    protected    VehicleStatusProvider    statusRepository;
    /**
     * Every subscription made here is added to this container. deinit clears it, which stops
     * location and status handling while leaving the container reusable for a later init.
     */
    protected    io.reactivex.disposables.CompositeDisposable                disposables;
    /**
     * Used only when building the car marker's last-updated text through
     * LastUpdatedUtils.formatRemoteLastUpdated.
     */
    protected    IDateFormatter           distanceCalculator;
    static final Logger                   log = LoggerFactory.getLogger("app");


    /**
     * One mutable map with at most one entry per MarkerType. USER is set by updateUserLocation,
     * and CAR is set or removed by updateVehicleMarker. The same instance is emitted each time, so
     * observers holding it see later changes.
     */
    private Map<MarkerType, PositionWrapper> markersByType = new HashMap<>();
    /**
     * Replays the latest map to each new subscriber, so a view that subscribes late still gets the
     * current markers. Nothing is emitted before the first accept.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<Map<MarkerType, PositionWrapper>> markersSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();
    /**
     * Fed only by publishUserLocation, not by every location update.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<LatLng> userLocationSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();
    /**
     * Last location taken by updateUserLocation, and null until then. It is sent with status
     * requests and replayed by publishUserLocation.
     */
    LatLng userLocation = null;
    /**
     * Response currently shown as the CAR marker. It is reset to null whenever that marker is
     * removed.
     */
    protected RemoteResponse        vehicleStatus         = null;
    private final Subscriber<RemoteResponse> vehicleStatusSubscriber = new Subscriber<RemoteResponse>() {
        @Override
        public void onNext(RemoteResponse car) {
            onVehicleStatusChanged(car);
            log.debug("New car status received for " + (car != null ? car.getVin() : "null"));
        }

        @Override
        public void onCompleted() {
            // Nothing to do on completion.
        }

        @Override
        public void onError(Throwable e) {
            onVehicleStatusChanged(null);
            log.warn("Unable to handle vehicle status update", e);
        }
    };

    /**
     * Only stores collaborators; nothing is subscribed until init runs.
     */
    public GenericVehicleMapViewModel(EventBus<Object> eventSource,
                                      VehicleRepository vehicleProvider,
                                      VehicleStatusProvider statusRepository,
                                      LocationProvider deviceLocationProvider,
                                      io.reactivex.disposables.CompositeDisposable disposables,
                                      SchedulerSource schedulers,
                                      IDateFormatter distanceCalculator) {
        this.eventSource = eventSource;
        this.vehicleProvider = vehicleProvider;
        this.statusRepository = statusRepository;
        this.deviceLocationProvider = deviceLocationProvider;
        this.disposables = disposables;
        this.schedulers = schedulers;
        this.distanceCalculator = distanceCalculator;
    }

    @Override
    public void init() {
        // The status request comes after both subscriptions, so the bus subscription already
        // exists if a loaded status is published there. userLocation at that point is whatever the
        // location stream has delivered so far, possibly null.
        subscribeToDeviceLocation();
        subscribeToVehicleStatus();
        requestVehicleStatus(false);
    }

    @Override
    public void deinit() {
        // clear disposes the subscriptions but not the container, so init can subscribe again
        // afterwards.
        disposables.clear();
    }


    @NonNull @Override public Observable<Map<MarkerType, PositionWrapper>> observeMarkers() {
        // Subscribers receive marker maps on the scheduler given by schedulers.mainThread2().
        return markersSubject.observeOn(schedulers.mainThread2());
    }

    @NonNull @Override public Observable<LatLng> observeUserLocation() {
        return userLocationSubject.filter(new Predicate<LatLng>() {
            @Override
            public boolean test(LatLng latLng) throws Exception {
                // Only an exact (0, 0) is dropped besides null; for example (0, 13.4) still
                // passes.
                if (latLng == null) return false;
                else return latLng.latitude != 0 || latLng.longitude != 0;
            }
        }).observeOn(schedulers.mainThread2());
    }

    /**
     *
     * @param latLng updated value of the user's location. May be null.
     */
    public void updateUserLocation(@Nullable LatLng latLng)  {
        // Avoid posting new update only if nothing has changed.
        if (latLng == null || userLocation == null || latLng.latitude != userLocation.latitude || latLng.longitude != userLocation.longitude) {
            // Reached when either location is null or any coordinate differs, so a repeat of
            // identical coordinates does nothing. A null clears userLocation but leaves the
            // existing USER marker in the map.
            userLocation = latLng;
            if (latLng != null) {
                // The user location reuses the vehicle position model with status OK, and its
                // marker carries no last-updated text.
                Position p = new Position(PositionStatus.OK, latLng.latitude, latLng.longitude, null);
                PositionWrapper positionWrapper = new PositionWrapper(p, null);
                markersByType.put(MarkerType.USER, positionWrapper);
                // Re-emits the whole map, including any current CAR entry.
                markersSubject.accept(markersByType);
            }
        }
    }

    /**
     * Sampling with emitLast true passes at most one location per 500 ms window and still delivers
     * a pending value when the stream completes.
     */
    private void subscribeToDeviceLocation() {

        (disposables).add(deviceLocationProvider.getLatLngStream()
                                                       .sample(500, TimeUnit.MILLISECONDS, true)
                                                       .subscribe(new Consumer<LatLngWrapper>() {
                                                           @Override
                                                           public void accept(LatLngWrapper latLngWrapper) throws Exception {
                                                               onUserLocationChanged(latLngWrapper.getLatLng());
                                                           }
                                                       }, new Consumer<Throwable>() {
                                                           @Override
                                                           public void accept(Throwable throwable) throws Exception {

                                                               // After an error the stream has terminated, so no
                                                               // more locations arrive until init subscribes again.
                                                               log.warn("error from device location updates stream", throwable);

                                                           }
                                                       }));


    }

    /**
     * Takes RemoteResponse events from the bus without filtering by vehicle, sampled like the
     * location stream.
     */
    private void subscribeToVehicleStatus() {
        (disposables).add(RxJavaInterop.toV2Observable(eventSource.observeEvents(RemoteResponse.class))
                                                   .sample(500, TimeUnit.MILLISECONDS, true)
                                                   .subscribe(new Consumer<RemoteResponse>() {
                                                       @Override
                                                       public void accept(RemoteResponse car) throws Exception {
                                                           onVehicleStatusChanged(car);
                                                           log.debug("New car status received for " + (car != null ? car.getVin() : "null"));
                                                       }
                                                   }, new Consumer<Throwable>() {
                                                       @Override
                                                       public void accept(Throwable throwable) throws Exception {
                                                           // A failing stream is reported to the subclass as a
                                                           // null status, and the subscription ends.
                                                           onVehicleStatusChanged(null);
                                                           log.warn("Unable to handle vehicle status update", throwable);

                                                       }
                                                   }));
    }

    @Override
    public void publishUserLocation() {
        // userLocation may be null here, and the relay takes no null, so only a known location is
        // passed on; observeUserLocation also drops (0, 0).
        if (userLocation != null) {
            userLocationSubject.accept(userLocation);
        }
    }

    /**
     * Needs an active vehicle. It requests the status by that vehicle's license plate and the last
     * known userLocation, and passes isUserRequested through unchanged.
     */
    public void requestVehicleStatus(boolean isUserRequested) {
        if (getActiveVehicle() == null) {
            log.warn("No active vehicle. Will not trigger status event.");
            return;
        }


        (disposables).add(statusRepository.loadStatus(getActiveVehicle().getLicensePlate(),
                                                                       this.userLocation,
                                                                       isUserRequested)
                                                   .subscribe(new Consumer<RemoteResponse>() {
                                                       @Override
                                                       public void accept(RemoteResponse car) {
                                                           // The loaded status is not used here.
                                                       }
                                                   }, new Consumer<Throwable>() {
                                                       @Override
                                                       public void accept(Throwable throwable) {
                                                           // A failed load is reported as a null status, the
                                                           // same as an error on the bus stream.
                                                           onVehicleStatusChanged(null);
                                                       }
                                                   }));
    }

    /**
     *
     * @param car last vehicle state received. May be null.
     */
    protected void updateVehicleMarker(@Nullable RemoteResponse car) {
        // A null response or one without a position changes nothing and emits nothing. A
        // VEHICLE_MOVING charging event also keeps the previous CAR marker and vehicleStatus.
        if (car != null && car.getPosition() != null) {
            if (ChargingEvent.VEHICLE_MOVING != car.getChargingEvent()) {
                if (car.getPosition() == null) {
                    markersByType.remove(MarkerType.CAR);
                    vehicleStatus = null;
                } else {
                    if (car.getPosition().getStatus() == null) {
                        markersByType.remove(MarkerType.CAR);
                        vehicleStatus = null;
                    } else if ((car.getPosition().getLat() == null || car.getPosition().getLat() == 0) && (car.getPosition().getLon() == null || car.getPosition().getLon() == 0)) {
                        markersByType.remove(MarkerType.CAR);
                        vehicleStatus = null;
                    } else if (car.getPosition().getStatus() == PositionStatus.TOO_FAR_AWAY) {
                        markersByType.remove(MarkerType.CAR);
                        vehicleStatus = null;
                    } else if (car.getPosition().getStatus() == PositionStatus.DRIVER_DISABLED) {
                        markersByType.remove(MarkerType.CAR);
                        vehicleStatus = null;
                    } else {
                        // Any other position becomes the CAR marker, labelled with the formatted
                        // last-updated time, and this response becomes vehicleStatus.
                        markersByType.put(MarkerType.CAR, new PositionWrapper(car.getPosition(), LastUpdatedUtils.formatRemoteLastUpdated(
                                distanceCalculator, car)));
                        vehicleStatus = car;
                    }
                }

                // Emits once per non-moving update, whether the CAR marker was added, replaced or
                // removed.
                markersSubject.accept(markersByType);
            }
        }
    }

    /**
     * @return the active vehicle.
     */
    @Nullable
    protected ConnectedVehicle2 getActiveVehicle() {
        // Asks the repository on each call rather than caching the result, so callers must handle
        // null.
        return vehicleProvider.getActiveVehicle();
    }

    /**
     * Called whenever the user location has changed.
     *
     * @param userLocation The new location.
     */
    abstract protected void onUserLocationChanged(@Nullable LatLng userLocation);

    /**
     * Called whenever a vehicle status has been received.
     *
     * @param vehicle The received status. May be null.
     */
    abstract protected void onVehicleStatusChanged(@Nullable RemoteResponse vehicle);
}
