/*
 * Drives a vehicle-locating map screen by turning vehicle status updates and results of a remote
 * finder request into notification events, a running flag, a use-finder flag and map positions.
 * Each of these goes out through its own PublishRelay, and the view receives most of them on the
 * main-thread scheduler. While the finder has a stored entry for the active vehicle's license
 * plate, ordinary status updates are not applied to the marker. Finder results, whether fresh from
 * showDetails or cached and replayed on init, pass through handleExecutionResult and, when OK,
 * through the same handleVehicleUpdate path. vehicleMoving feeds the use-finder decision, and
 * lastNotification suppresses repeated identical notifications.
 */
package de.torvatec.connected.lib.vehicle_finder.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.PublishRelay;
import com.torvatec.remote.remoteCommunication.model.VehicleData.FeatureStatus;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.ChargingEvent;
import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.location.services.LocationProvider;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.commute_data.CommuteData.Segment;
import de.torvatec.connected.lib.routes.VehicleFinderEvent;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType.DESTINATION;
import static de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType.FIRST_MILE;
import static de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType.NONE;
import static de.torvatec.connected.lib.routes.VehicleFinderEvent.*;

public class VehicleFinderMapViewModel extends GenericVehicleMapViewModel implements CarFinderViewModel {

    private static final Logger logger = LoggerFactory.getLogger("console");

    private VehicleFinder finderService;

    /**
     * Relays never terminate and replay nothing, so a subscriber sees only events published after
     * it subscribes.
     */
    private PublishRelay<VehicleFinderEvent> notificationSubject;
    private PublishRelay<LatLng> positionSubject;
    private PublishRelay<MapReadyEvent> resetSubject;
    private PublishRelay<Boolean> useFinderSubject;
    private PublishRelay<Boolean> runningSubject;
    private PublishRelay<LatLng> mapPositionSubject;

    /**
     * Holds the last value passed on by publishNotification and starts as null. disconnect writes
     * to the relay directly and leaves this field unchanged.
     */
    private VehicleFinderEvent lastNotification;
    /** Whether the last vehicle status handled reported the vehicle as moving. */
    private boolean vehicleMoving;

    private LocationProvider locationChecker;

    private CarCloudHelper carCloudStatus;

    private CarCloudStatusSource carCloudRepository;

    public VehicleFinderMapViewModel(EventBus eventBus, VehicleRepository vehicleRepository,
                                     VehicleStatusProvider vehicleStatusProvider, VehicleFinder vehicleFinder,
                                     de.torvatec.connected.lib.geolocation.provider.LocationProvider deviceLocationProvider, CompositeDisposable disposables, SchedulerSource schedulers,
                                     IDateFormatter dateFormatter, LocationProvider locationChecker,
                                     CarCloudHelper carCloudStatus, CarCloudStatusSource carCloudRepository) {
        super(eventBus, vehicleRepository, vehicleStatusProvider,
                deviceLocationProvider, disposables, schedulers, dateFormatter);
        notificationSubject = PublishRelay.create();
        positionSubject = PublishRelay.create();
        resetSubject = PublishRelay.create();
        useFinderSubject = PublishRelay.create();
        runningSubject = PublishRelay.create();
        mapPositionSubject = PublishRelay.create();
        finderService = vehicleFinder;
        this.locationChecker = locationChecker;
        this.carCloudStatus = carCloudStatus;
        this.carCloudRepository = carCloudRepository;
    }

    @Override
    public void init() {
        // The base class is initialised first, then any cached finder result for the active
        // vehicle is replayed.
        super.init();
        subscribeToFinder();
    }

    @Override
    protected void onUserLocationChanged(@Nullable LatLng location) {
        super.updateUserLocation(location);
    }

    @Override
    protected void onVehicleStatusChanged(@Nullable RemoteResponse vehicleStatusResponse) {
        // while the finder runs, its own result updates the vehicle
        if (getActiveVehicle() == null || !finderService.isStored(getActiveVehicle().getLicensePlate())) {
            handleVehicleUpdate(vehicleStatusResponse);
        } else {
            // Only the use-finder flag is refreshed here; the marker, vehicleMoving and
            // notifications stay as the finder last set them.
            updateUseFinderState();
        }
    }

    /**
     * vehicleMoving must be set before updateUseFinderState and unavailableNotification, because
     * both read it through isUseFinderRequired. The checks run in order: missing position or
     * status, moving, driver disabled, then the position's own status. For example, a response
     * with VEHICLE_MOVING and position status OK still yields the moving notification and running
     * false.
     */
    private void handleVehicleUpdate(@Nullable RemoteResponse vehicleStatusResponse) {
        super.updateVehicleMarker(vehicleStatusResponse);
        vehicleMoving = vehicleStatusResponse != null && ChargingEvent.VEHICLE_MOVING == vehicleStatusResponse.getChargingEvent();
        updateUseFinderState();
        if (vehicleStatusResponse == null || vehicleStatusResponse.getPosition() == null ||
                vehicleStatusResponse.getPosition().getStatus() == null) {
            // With a null response vehicleMoving is false, so the variant depends only on the
            // active vehicle's getSunroofState.
            publishNotification(unavailableNotification(getActiveVehicle()));
            runningSubject.accept(false);
        } else if (ChargingEvent.VEHICLE_MOVING == vehicleStatusResponse.getChargingEvent()) {
            publishNotification(NOTIFY_VEHICLE_POSITION_UNAVAILABLE_VEHICLE_MOVING);
            runningSubject.accept(false);
        } else if (isDriverDisabled(getActiveVehicle())) {
            publishNotification(NOTIFY_VEHICLE_POSITION_UNAVAILABLE_DRIVER_DISABLED);
            runningSubject.accept(false);
        } else {
            handleRemoteResult(vehicleStatusResponse.getPosition());
        }
    }

    /**
     * Running is true only for PositionStatus.OK. Every other status, including VEHICLE_ACTIVE
     * with coordinates, sends false before its notification.
     */
    private void handleRemoteResult(@NonNull Position position) {
        runningSubject.accept(PositionStatus.OK == position.getStatus());
        switch (position.getStatus()) {
            case TOO_FAR_AWAY:
                publishNotification(NOTIFY_VEHICLE_TOO_FAR_AWAY);
                break;
            case DRIVER_DISABLED:
                publishNotification(NOTIFY_VEHICLE_POSITION_UNAVAILABLE_DRIVER_DISABLED);
                break;
            case VEHICLE_ACTIVE:
                // VEHICLE_ACTIVE counts as a known position only when vehicleMoving is false and
                // both coordinates are present.
                if (getActiveVehicle() != null && vehicleMoving) {
                    publishNotification(NOTIFY_VEHICLE_POSITION_UNAVAILABLE_VEHICLE_MOVING);
                    break;
                }
                if (position.getLat() != null && position.getLon() != null) {
                    publishNotification(NOTIFY_POSITION_OK);
                    break;
                }
                // without coordinates, falls through to "unavailable"
            case INVALID:
            case UNKNOWN:
                publishNotification(unavailableNotification(getActiveVehicle()));
                break;
            case OK:
                publishNotification(NOTIFY_POSITION_OK);
                break;
        }
    }

    /**
     * An active vehicle with getSunroofState ACTIVATED and vehicleMoving false gives the
     * USE_FINDER variant; a null vehicle gives the plain one.
     */
    private VehicleFinderEvent unavailableNotification(@Nullable ConnectedVehicle2 vehicle) {
        return isUseFinderRequired(vehicle) ? NOTIFY_VEHICLE_POSITION_UNAVAILABLE_USE_FINDER
                : NOTIFY_VEHICLE_POSITION_UNAVAILABLE;
    }

    @Override
    public void recenter() {
        // The same shared event instance is re-emitted on each call to getTrackingEnabled
        // subscribers.
        resetSubject.accept(MapReadyEvent.INSTANCE);
    }

    @Override
    public void showDetails() {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        // When the finder already holds a stored entry for this plate, no new request is started.
        if (vehicle == null || finderService.isStored(vehicle.getLicensePlate())) {
            return;
        }
        // This reads the base class's last vehicleStatus, so a driver-disabled position blocks the
        // request before any RUNNING event.
        if (vehicleStatus != null && vehicleStatus.getPosition() != null
                && PositionStatus.DRIVER_DISABLED == vehicleStatus.getPosition().getStatus()) {
            publishNotification(NOTIFY_VEHICLE_POSITION_UNAVAILABLE_DRIVER_DISABLED);
            return;
        }
        // RUNNING is published before the request starts. Because publishNotification drops
        // repeats, a second call while RUNNING is still the last event emits nothing new.
        publishNotification(NOTIFY_VEHICLE_FINDER_RUNNING);
        // Without a known user location, (0, 0) is sent as the origin. The disposable joins the
        // shared CompositeDisposable, so disposing it cancels an in-flight request, and the
        // callbacks run on whatever thread the request emits on.
        disposables.add(finderService.findVehicle(getActiveVehicle().getLicensePlate(),
                userLocation != null ? userLocation : new LatLng(0, 0))
                .subscribeOn(schedulers.io2())
                .subscribe(new Consumer<RemoteResponse>() {
                    @Override
                    public void accept(RemoteResponse remoteResponse) throws Exception {
                        handleExecutionResult(remoteResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logger.warn("Error while executing Vehicle finder.", throwable);
                        publishNotification(NOTIFY_VEHICLE_FINDER_EXECUTION_ERROR);
                    }
                }));
    }

    /**
     * Success is decided only by the returned position's status. OK publishes SUCCESS, then runs
     * the full handleVehicleUpdate, which may follow with POSITION_OK or an unavailable event. A
     * missing position or any other status publishes EXECUTION_ERROR without touching the marker.
     */
    private void handleExecutionResult(RemoteResponse remoteResponse) {
        if (remoteResponse.getPosition() == null) {
            publishNotification(NOTIFY_VEHICLE_FINDER_EXECUTION_ERROR);
            return;
        }
        if (remoteResponse.getPosition().getStatus() == PositionStatus.OK) {
            publishNotification(NOTIFY_VEHICLE_FINDER_EXECUTION_SUCCESS);
            handleVehicleUpdate(remoteResponse);
        } else {
            publishNotification(NOTIFY_VEHICLE_FINDER_EXECUTION_ERROR);
        }
    }

    private void subscribeToFinder() {
        if (getActiveVehicle() != null && finderService.isStored(getActiveVehicle().getLicensePlate())) {

            Observable<RemoteResponse> request =
                    finderService.loadCached(getActiveVehicle().getLicensePlate());

            // A null from loadCached means there is nothing to replay, so no RUNNING event is
            // sent.
            if (request == null) {
                return;
            }

            publishNotification(NOTIFY_VEHICLE_FINDER_RUNNING);
            // No subscribeOn is set here, unlike in showDetails.
            disposables.add(request
                    .subscribe(new Consumer<RemoteResponse>() {
                        @Override
                        public void accept(RemoteResponse remoteResponse) throws Exception {
                            handleExecutionResult(remoteResponse);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            logger.warn("Error while executing Vehicle finder.", throwable);
                            publishNotification(NOTIFY_VEHICLE_FINDER_EXECUTION_ERROR);
                        }
                    }));
        }
    }

    @Override
    public void publishUserLocation() {
        // The location-services check comes first, so a disabled service reports DEACTIVATED even
        // while an earlier userLocation is held.
        if (!locationChecker.isEnabled()) {
            publishNotification(NOTIFY_LOCATION_SERVICES_DEACTIVATED);
        } else if (userLocation != null) {
            super.publishUserLocation();
        } else {
            publishNotification(NOTIFY_USER_POSITION_UNAVAILABLE);
        }
    }

    @Override
    public void refresh() {
        // Emits only when both coordinates exist; observeVehiclePosition then drops an emitted (0,
        // 0).
        if (vehicleStatus != null && vehicleStatus.getPosition() != null
                && vehicleStatus.getPosition().getLat() != null && vehicleStatus.getPosition().getLon() != null) {
            positionSubject.accept(new LatLng(vehicleStatus.getPosition().getLat(),
                    vehicleStatus.getPosition().getLon()));
        }
    }

    private void updateUseFinderState() {
        useFinderSubject.accept(isUseFinderRequired(getActiveVehicle()));
    }

    /**
     * Consecutive duplicates are dropped by reference comparison, while a different event in
     * between lets the same one be sent again. For example, RUNNING, RUNNING, ERROR, RUNNING emits
     * RUNNING, ERROR, RUNNING.
     */
    private void publishNotification(@Nullable VehicleFinderEvent notification) {
        if (notification != lastNotification) {
            lastNotification = notification;
            notificationSubject.accept(notification);
        }
    }

    /**
     * True only for a non-null vehicle whose getSunroofState is ACTIVATED while vehicleMoving is
     * false.
     */
    private boolean isUseFinderRequired(@Nullable ConnectedVehicle2 vehicle) {
        return vehicle != null && vehicle.getSunroofState() == FeatureStatus.ACTIVATED && !vehicleMoving;
    }

    /**
     * Read from the vehicle model, separately from the DRIVER_DISABLED position status handled in
     * handleRemoteResult.
     */
    private boolean isDriverDisabled(@Nullable ConnectedVehicle2 vehicle) {
        return vehicle != null && vehicle.getSunroofState() == FeatureStatus.DRIVER_DISABLED;
    }

    @Override
    public Observable<LatLng> observeVehiclePosition() {
        // Delivery moves to the main thread before filtering. A position exactly at (0, 0) never
        // reaches subscribers.
        return positionSubject.observeOn(schedulers.mainThread2())
                .filter(new Predicate<LatLng>() {
                    @Override
                    public boolean test(LatLng latLng) throws Exception {
                        return latLng != null && (latLng.latitude != 0 || latLng.longitude != 0);
                    }
                });
    }

    @Override
    public Observable<MapReadyEvent> getTrackingEnabled() {
        return resetSubject.observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable<VehicleFinderEvent> getEvents() {
        return notificationSubject.observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable<Boolean> observeLocationPermission() {
        // Emits the use-finder flag pushed by updateUseFinderState.
        return useFinderSubject.observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable<Boolean> observeNetworkState() {
        // Emits the running flag set in handleVehicleUpdate and handleRemoteResult, which is true
        // only after an OK position status.
        return runningSubject.observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable<WalkingDirectionsType> observeSelection() {
        // The connection check is made once, at call time. When not connected, the stream is a
        // single DESTINATION that completes; otherwise it follows the status source, mapping true
        // to FIRST_MILE and false to NONE.
        if (!carCloudStatus.isConnected()) {
            return Observable.just(DESTINATION);
        }
        return carCloudRepository.observeIsConnected()
                .map(new Function<Boolean, WalkingDirectionsType>() {
                    @Override
                    public WalkingDirectionsType apply(Boolean connected) throws Exception {
                        return connected ? FIRST_MILE : NONE;
                    }
                })
                .observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable<LatLng> observeLocation() {
        // No observeOn is applied, so subscribers receive values on the thread that calls
        // disconnect or connect.
        return mapPositionSubject;
    }

    @Override
    public boolean isVehicleSelected() {
        return carCloudStatus.isConnected();
    }

    @Override
    public void disconnect() {
        // With no status or position, STATUS_ERROR goes straight to the relay, bypassing
        // publishNotification's duplicate check.
        if (vehicleStatus == null || vehicleStatus.getPosition() == null) {
            notificationSubject.accept(NOTIFY_VEHICLE_STATUS_ERROR);
        } else {
            // A missing coordinate becomes 0, so lat 48.1 with lon null emits (48.1, 0). Unlike
            // observeVehiclePosition, no filter stops an all-zero result.
            mapPositionSubject.accept(new LatLng(vehicleStatus.getPosition().getLat() != null ? vehicleStatus.getPosition().getLat() : 0, vehicleStatus.getPosition().getLon() != null ? vehicleStatus.getPosition().getLon() : 0));
        }
    }

    @Override
    public void connect() {
        // Behaves exactly like disconnect.
        disconnect();
    }

    @Override
    @NonNull
    public Observable<Integer> requestStatus(WalkingDirectionsType type) {
        // Only FIRST_MILE yields a live duration, mapping each Segment from observeCarStatus to
        // its getDuration. Every other type gives a single 0, and a null type throws at the
        // switch.
        switch (type) {
            case FIRST_MILE:
                return carCloudRepository.observeCarStatus()
                        .map(new Function<Segment, Integer>() {
                            @Override
                            public Integer apply(Segment commute) throws Exception {
                                return commute.getDuration();
                            }
                        })
                        .subscribeOn(schedulers.io2())
                        .observeOn(schedulers.mainThread2());
            default:
                return Observable.just(0);
        }
    }
}
