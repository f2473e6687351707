/*
 * Tracks whether the user is within range of the active vehicle's reported position with no A4A
 * connection and, if so, a walking segment toward that position. Positions come from a one-off
 * status load merged with event-bus status updates for the same key; each position is switched
 * into a combination of user location, A4A relay and walking commute data, giving (available,
 * segment) pairs. One such pair stream is cached, shared via replay(1).refCount() and cleared when
 * its last subscriber leaves. observeIsConnected and observeCarStatus are two views of that same
 * stream. A BenderFlags switch swaps the live computation for a fixed walking segment.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commute_data.WalkingDestination;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.geolocation.LatLngWrapper;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import com.jakewharton.rxrelay2.Relay;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The pair (false, null) means unavailable throughout; every true pair built here carries a
 * non-null segment, and the live branch also requires a positive duration.
 */
public final class FirstMileHelper implements CarCloudStatusSource {

    @NonNull
    private final Logger logger = LoggerFactory.getLogger("app");


    @NonNull
    private final CarCloudHelper carCloudHelper;
    /**
     * Supplies the isCarCloudFirstMileEnabled switch, read afresh in
     * combineFirstMileWithCommuteData and isInFirstMileRange on each evaluation.
     */
    @NonNull private final BenderFlags benderStorage;
    /**
     * A null vehicle or a null license plate makes every call return a one-item unavailable
     * stream.
     */
    @Nullable private final ConnectedVehicle2 vehicle;
    @NonNull
    private final VehicleStatusProvider vehicleStatusService;
    @NonNull
    private final CommuteRepository commuteDataService;
    @NonNull
    private final EventBus<Object> rxEventBus;
    @NonNull private final LocationProvider userLocationProvider;
    /**
     * Latest value vetoes availability when true; as a Relay it never terminates or errors, so it
     * cannot end the combined stream.
     */
    @NonNull private final Relay<Boolean> a4aConnection;
    @NonNull
    private final INavigationHelper navigationHelper;

    @NonNull
    private final DistanceConverter distanceConverter;
    /**
     * Null until first built, set back to null when the vehicle key is missing or when the shared
     * chain is disposed, so the next call builds a fresh chain.
     */
    @Nullable
    private Observable<Pair<Boolean, CommuteData.Segment>> cachedObservable;

    public FirstMileHelper(
            @NonNull final CarCloudHelper carCloudHelper,
            @NonNull final BenderFlags benderStorage,
            @Nullable final ConnectedVehicle2 vehicle,
            @NonNull final VehicleStatusProvider vehicleStatusService,
            @NonNull final CommuteRepository commuteDataService,
            @NonNull final EventBus<Object> rxEventBus,
            @NonNull final LocationProvider userLocationProvider,
            @NonNull final Relay<Boolean> a4aConnection,
            @NonNull final INavigationHelper navigationHelper,
            @NonNull final DistanceConverter distanceConverter
    ) {
        super();
        this.carCloudHelper = carCloudHelper;
        this.benderStorage = benderStorage;
        this.vehicle = vehicle;
        this.vehicleStatusService = vehicleStatusService;
        this.commuteDataService = commuteDataService;
        this.rxEventBus = rxEventBus;
        this.userLocationProvider = userLocationProvider;
        this.a4aConnection = a4aConnection;
        this.navigationHelper = navigationHelper;
        this.distanceConverter = distanceConverter;
    }

    /**
     * Observes whether first mile is available for the active vehicle.
     *
     * @return observable which emits true while first mile is available.
     */
    @Override
    @NonNull
    public Observable<Boolean> observeIsConnected() {
        // distinctUntilChanged emits only flag changes: pairs (true, s1), (true, s2), (false,
        // null) produce true, then false.
        return getFirstMileObservable()
                .map(FirstMileAvailableMapper.INSTANCE)
                .distinctUntilChanged();
    }

    /**
     * Part of {@link CarCloudStatusSource} contract.
     *
     * @return observable that emits the walking {@link CommuteData.Segment} while first mile is available.
     */
    @NonNull
    @Override
    public Observable<CommuteData.Segment> observeCarStatus() {
        // Unavailable pairs are dropped rather than mapped, so subscribers simply see no segment
        // while first mile is unavailable.
        return getFirstMileObservable()
                .filter(FirstMileDataFilter.INSTANCE)
                .map(FirstMileDataMapper.INSTANCE);
    }

    /**
     * Synchronized so two concurrent callers cannot both find cachedObservable null and each build
     * and cache their own chain.
     */
    @NonNull
    private synchronized Observable<Pair<Boolean, CommuteData.Segment>> getFirstMileObservable() {
        // The license plate is the key string passed as vin to every status load and event filter
        // below.
        final String vin =
                vehicle != null
                        ? vehicle.getLicensePlate()
                        : null;
        if (vin == null) {
            logger.debug("No active Vehicle available. FirstMile is NOT available!");
            cachedObservable = null;
            // Observable.just completes after its single item, so observeIsConnected then emits
            // one false and ends.
            return Observable.just(new Pair<>(false, null));
        } else if(!carCloudHelper.isConnected()) {
            logger.debug("carCloud is not activated for Vehicle with VIN: " + vin);
            return Observable.just(new Pair<>(false, null));
        } else {
            // Built once and reused; every later caller gets the same replaying stream until
            // disposal resets the cache.
            if(cachedObservable == null) {
                // Order matters: errors from the position chain become one (false, null) item via
                // FirstMileErrorMapper, which then ends the stream; replay(1) hands each new
                // subscriber the latest pair; refCount shares one upstream subscription while any
                // subscriber remains and disposes it when the count drops to zero.
                cachedObservable = RxJavaExtensionsKt.subscribeObservableOnIo(
                        RxJavaExtensionsKt.removeOnCompleteEvents(
                                subscribeToVehiclePosition(vin)
                                        .switchMap(new Function<VehiclePositionWrapper, Observable<? extends Pair<Boolean, CommuteData.Segment>>>() {
                                            @Override
                                            public Observable<? extends Pair<Boolean, CommuteData.Segment>> apply(VehiclePositionWrapper vehiclePositionWrapper) {
                                                // switchMap disposes the walking computation for the
                                                // previous position when a new position arrives, so
                                                // only the latest vehicle position drives the
                                                // output.
                                                return firstMileFor(vehiclePositionWrapper);
                                            }

                                            public Observable<? extends Pair<Boolean, CommuteData.Segment>> firstMileFor(VehiclePositionWrapper vehiclePositionWrapper) {

                                                // An empty wrapper stands for a status that was not
                                                // OK or lacked a coordinate.
                                                if (vehiclePositionWrapper.getVehiclePosition() == null) {
                                                    logger.debug("No vehiclePosition available!");
                                                    return Observable.just(new Pair<>(false, null));
                                                } else {
                                                    logger.debug("Got a vehicle position");
                                                    return combineFirstMileWithCommuteData(
                                                            vehiclePositionWrapper.getVehiclePosition());
                                                }
                                            }

                                        }))
                                .doOnDispose(new Action() {
                                    @Override
                                    public void run() {
                                        // Runs when refCount disposes the upstream after the last
                                        // subscriber leaves, so the next getFirstMileObservable
                                        // call builds and caches a new chain.
                                        cachedObservable = null;
                                    }
                                })
                                .onErrorReturn(FirstMileErrorMapper.INSTANCE)
                                .replay(1)
                                .refCount());
            }
            return cachedObservable != null
                    ? cachedObservable
                    : Observable.error(new Throwable("This failed and is obviously not working..."));
        }
    }

    /**
     * With the BenderFlags switch on, emits one fixed available pair and ignores user position and
     * connection; otherwise combineLatest stays silent until both range and walking sources have
     * emitted once, then emits a pair on each update of either.
     */
    @NonNull
    private Observable<Pair<Boolean, CommuteData.Segment>> combineFirstMileWithCommuteData(@NonNull final LatLng vehiclePosition) {
        if (benderStorage.isCarCloudFirstMileEnabled()) {
            return Observable.just(new Pair<>(true, getMockWalkingSegment()));
        } else {
            return Observable
                    .combineLatest(
                            isInFirstMileRangeUpdates(vehiclePosition),
                            commuteDataService.observeWalking(new WalkingDestination(vehiclePosition)),
                            new BiFunction<Boolean, CommuteData, Pair<Boolean, CommuteData.Segment>>() {
                                @Override
                                @NonNull
                                public Pair<Boolean, CommuteData.Segment> apply(
                                        @NonNull final Boolean isFirstMileAvailable,
                                        @NonNull final CommuteData commuteData) {
                                    // Only the first segment counts, and only if it is a walking
                                    // one; an empty segment list yields null through firstOrNull.
                                    final CommuteData.Segment walkingSegment = CollectionsKt.firstOrNull(commuteData.getSegments());
                                    final CommuteData.Segment updatedWalkingSegment =
                                            walkingSegment != null
                                                    && Intrinsics.areEqual(walkingSegment.getTravelMode(), CommuteData.TravelMode.WALKING)
                                                    ? walkingSegment
                                                    : null;

                                    // Example: in range but the first segment has duration 0, or
                                    // the first segment is not walking, yields (false, null).
                                    if (isFirstMileAvailable
                                            && updatedWalkingSegment != null
                                            && updatedWalkingSegment.getDuration() > 0) {
                                        logger.debug("FirstMileHelper: Has valid WalkingSegment with time");
                                        return new Pair<>(isFirstMileAvailable, updatedWalkingSegment);
                                    } else {
                                        logger.debug("FirstMileHelper: Could not extract valid time from WalkingSegment");
                                        return new Pair<>(false, null);
                                    }
                                }
                            });
        }
    }

    /**
     * Re-evaluated on each user position or A4A value once both have emitted; the vehicle position
     * stays fixed for this stream's lifetime because switchMap builds a new one per position.
     */
    @NonNull
    private Observable<Boolean> isInFirstMileRangeUpdates(@NonNull final LatLng vehiclePosition) {
        return Observable.combineLatest(
                observeUserPosition(),
                observeA4aConnection(),
                new BiFunction<LatLngWrapper, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull final LatLngWrapper latLngWrapper, @NonNull final Boolean hasA4aConnection) {
                        return isInFirstMileRange(vehiclePosition, hasA4aConnection, latLngWrapper.getLatLng());
                    }
                });
    }

    /**
     * The radius is 1.0 in the DistanceConverter's unit, converted to metres and narrowed to
     * float, and the BenderFlags switch forces the range check true. Example: user inside the
     * radius with hasA4aConnection true returns false; outside the radius with no connection also
     * returns false.
     */
    private boolean isInFirstMileRange(@NonNull final LatLng vehiclePosition, boolean hasA4aConnection, LatLng latLng) {
        final boolean isFirstMileAvailable = navigationHelper.isWithinProvidedDistance(latLng, vehiclePosition,
                (float) distanceConverter.toMetres(1.0D)) || benderStorage.isCarCloudFirstMileEnabled();
        logger.debug("isFirstMileAvailable?: " + String.valueOf(isFirstMileAvailable) + " hasA4aConnection?: " + String.valueOf(hasA4aConnection));
        return isFirstMileAvailable && !hasA4aConnection;
    }

    /**
     * Subscribes to vehicle position updates. Merges the requested vehicle status with the
     * updates received as per {@link #subscribeToVehicleStatusUpdates(String)}.
     *
     * @param vin vin of the car on which status and updates should be observed.
     */
    @NonNull
    private Observable<VehiclePositionWrapper> subscribeToVehiclePosition(@NonNull final String vin) {
        // mergeDelayError keeps event-bus updates flowing if one source errors, delivering the
        // error only after both end; the status load itself never errors because its failures are
        // replaced by a fallback response.
        return Observable.mergeDelayError(
                subscribeToVehicleStatusService(vin),
                subscribeToVehicleStatusUpdates(vin))
                .map(new Function<RemoteResponse, VehiclePositionWrapper>() {
                    @Override
                    public VehiclePositionWrapper apply(RemoteResponse vehicleStatus) {
                        return toWrapper(vehicleStatus);
                    }

                    public VehiclePositionWrapper toWrapper(RemoteResponse vehicleStatus) {

                        logger.debug("FirstMileHelper: Got a vehicle status");
                        // Coordinates and status are read null-safely because a response may carry
                        // no position at all.
                        final Double lat =
                                vehicleStatus.getPosition() != null
                                        ? vehicleStatus.getPosition().getLat()
                                        : null;
                        final Double lon =
                                vehicleStatus.getPosition() != null
                                        ? vehicleStatus.getPosition().getLon()
                                        : null;
                        final PositionStatus status =
                                vehicleStatus.getPosition() != null
                                        ? vehicleStatus.getPosition().getStatus()
                                        : null;
                        // A position is produced only with status OK and both coordinates present;
                        // OK with lat set but lon null, or a non-OK status with both coordinates,
                        // gives an empty wrapper.
                        return (
                                !Intrinsics.areEqual(
                                        status,
                                        PositionStatus.OK)
                                        || lat == null
                                        || lon == null)
                                ? new VehiclePositionWrapper(null)
                                : new VehiclePositionWrapper(new LatLng(lat, lon));
                    }

                });
    }

    /**
     * Observes vehicle status events of the given car on the event bus.
     *
     * @param vin vin of the car on which updates should be observed.
     *
     */
    @NonNull
    private Observable<RemoteResponse> subscribeToVehicleStatusUpdates(@NonNull final String vin) {
        // RxJavaInterop converts the event bus's RxJava 1 stream to RxJava 2; distinctUntilChanged
        // then drops consecutive responses equal per RemoteResponse.equals.
        return RxJavaInterop
                .toV2Observable(rxEventBus.observeEvents(RemoteResponse.class))
                .filter(new VehicleStatusFilter<RemoteResponse>(vin))
                .distinctUntilChanged();
    }

    /**
     * Requests car status.
     *
     * @param vin vin of the car on which status should be requested.
     */
    @NonNull
    private Observable<RemoteResponse> subscribeToVehicleStatusService(@NonNull final String vin) {
        // Failures are logged and replaced with a RemoteResponse built from the key alone, so this
        // source never errors and toWrapper maps the fallback like any other status.
        return vehicleStatusService.loadStatus(vin, false)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        logError(throwable);
                    }
                    public void logError(@NonNull final Throwable error) {
                        logger.error("Error while loading VehicleStatus.", error);
                    }
                })
                .onErrorReturnItem(new RemoteResponse(vin))
                .toObservable();
    }

    @NonNull
    private Observable<LatLngWrapper> observeUserPosition() {
        // Forwards every location unchanged with a debug log; each one re-evaluates the range
        // check.
        return userLocationProvider.getLatLngStream()
                .doOnNext(new Consumer<LatLngWrapper>() {
                    @Override
                    public void accept(LatLngWrapper latLngWrapper) {
                        logUserPosition(latLngWrapper);
                    }
                    public void logUserPosition(LatLngWrapper latLngWrapper) {
                        logger.debug("UserPosition available: " + latLngWrapper);
                    }
                });
    }

    @NonNull
    private Observable<Boolean> observeA4aConnection() {
        // Every relay value, repeats included, is logged and forwarded, and each repeat still
        // triggers a range re-evaluation.
        return a4aConnection
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean connected) {
                        logA4aConnection(connected);
                    }
                    public void logA4aConnection(Boolean connected) {
                        logger.debug("A4AConnection available: " + connected);
                    }
                });
    }

    /**
     * Carries an optional position through the stream, since RxJava 2 rejects null items; a null
     * position marks a status without usable coordinates.
     */
    private static final class VehiclePositionWrapper {

        @Nullable
        private final LatLng vehiclePosition;

        public VehiclePositionWrapper(@Nullable final LatLng vehiclePosition) {
            this.vehiclePosition = vehiclePosition;
        }

        @Nullable
        public final LatLng getVehiclePosition() {
            return this.vehiclePosition;
        }

        /**
         * Value equality on the position, with two empty wrappers equal; hashCode agrees by
         * hashing the position or returning 0.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof VehiclePositionWrapper)) {
                    return false;
                }
                final VehiclePositionWrapper wrapper = (VehiclePositionWrapper) other;
                if (!Intrinsics.areEqual(vehiclePosition, wrapper.vehiclePosition)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return vehiclePosition != null ? vehiclePosition.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "VehiclePositionWrapper(vehiclePosition=" + vehiclePosition + ")";
        }
    }

    /**
     * Kotlin lazy with its default synchronized mode, so the fixed segment is built once on first
     * access, even under concurrent first reads, and then reused.
     */
    private final Lazy mockWalkingSegment$delegate
            = LazyKt.lazy(MockWalkingSegmentProvider.INSTANCE);

    /**
     * Property reference for mockWalkingSegment, read as entry 0 by getMockWalkingSegment.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{
            (KProperty) Reflection
                    .property1(
                            new PropertyReference1Impl(
                                    Reflection.getOrCreateKotlinClass(FirstMileHelper.class),
                                    "mockWalkingSegment",
                                    "getMockWalkingSegment()Lde/torvatec/connected/lib/commute_data/model/CommuteData$Segment;"))};

    /**
     * Only the BenderFlags branch of combineFirstMileWithCommuteData calls this, so the segment is
     * never built while the switch is off.
     */
    @NonNull
    private CommuteData.Segment getMockWalkingSegment() {
        Lazy lazy = this.mockWalkingSegment$delegate;
        KProperty property = $$delegatedProperties[0];
        return (CommuteData.Segment) lazy.getValue();
    }


}
