/*
 * Reports whether the user is close enough to the final destination of the active trip for a
 * walking last mile, and supplies that walking segment. A new stream combines the active trip with
 * the user's location, checks the distance, and then switches to loading walking route data (or a
 * fixed mock segment when a debug flag is set). Each result is a pair of availability flag and
 * segment. The stream is shared with replay(1).refCount() and cached in a field until disposal.
 * Both public observe methods derive from it, and when CarCloud is not connected they get a single
 * (false, null) pair instead.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commute_data.WalkingDestination;
import de.torvatec.connected.lib.geolocation.LatLngWrapper;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observables.ConnectableObservable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for last mile checks.
 */
public final class LastMileHelper implements CarCloudStatusProvider {
    private final CarCloudHelper carCloudHelper;
    private final JourneyRepositoryContract journeyRepository;
    private final CommuteRepository commuteDataService;
    private final LocationProvider userLocationProvider;
    private final BenderFlags benderStorage;
    private final INavigationHelper navigationHelper;
    private final DistanceConverter distanceConverter;
    private final Logger logger;
    /**
     * Cached shared stream, built on demand by getLastMileObservable and set back to null by its
     * dispose callback.
     */
    private Observable<Pair<Boolean, CommuteData.Segment>> lastMileObservable;
    /**
     * Holds the mock segment, created at most once on first access through getMockWalkingSegment.
     */
    private final Lazy mockWalkingSegment;

    public LastMileHelper(CarCloudHelper carCloudHelper, JourneyRepositoryContract journeyRepository, CommuteRepository commuteDataService, LocationProvider userLocationProvider, BenderFlags benderStorage, INavigationHelper navigationHelper, DistanceConverter distanceConverter) {
        this.carCloudHelper = carCloudHelper;
        this.journeyRepository = journeyRepository;
        this.commuteDataService = commuteDataService;
        this.userLocationProvider = userLocationProvider;
        this.benderStorage = benderStorage;
        this.navigationHelper = navigationHelper;
        this.distanceConverter = distanceConverter;
        this.logger = LoggerFactory.getLogger("app");
        this.mockWalkingSegment = LazyKt.lazy(MockWalkingSegmentSupplier.INSTANCE);
    }

    @Override
    public Observable<Boolean> observeIsConnected() {
        // Keeps only the flag of each pair, so a disconnected CarCloud yields a single false.
        Observable<Boolean> map = getLastMileObservable().map(LastMileAvailableMapper.INSTANCE);
        // Repeated location updates that do not change availability are dropped, so an upstream of
        // true, true, false reaches subscribers as true, false.
        Observable<Boolean> distinctUntilChanged = map.distinctUntilChanged();
        Observable<Boolean> doOnNext = distinctUntilChanged.doOnNext(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isAvailable) {
                logger.debug("Current LastMileAvailable Status: " + isAvailable);
            }
        });
        return doOnNext;
    }

    @Override
    public Observable<CommuteData.Segment> observeCarStatus() {
        // The filter must come first because it removes pairs without a segment, and an RxJava 2
        // map cannot emit null.
        return getLastMileObservable().filter(LastMileDataFilter.INSTANCE).map(LastMileSegmentMapper.INSTANCE);
    }

    /**
     * Synchronized so that two concurrent callers cannot both see a null cache and build two
     * separate shared streams.
     */
    private synchronized Observable<Pair<Boolean, CommuteData.Segment>> getLastMileObservable() {
        Observable<Pair<Boolean, CommuteData.Segment>> observable;
        // The connection is checked on every call, so a disconnected state never touches or fills
        // the cache.
        if (!this.carCloudHelper.isConnected()) {
            this.logger.warn("CarCloud is not activated!");
            observable = Observable.just(new Pair<Boolean, CommuteData.Segment>(Boolean.valueOf(false), null));
        } else {
            observable = this.lastMileObservable;
            if (observable == null) {
                // Shared observable is cached until it gets disposed
                observable = createNewLastMileObservable().doOnDispose(new Action() {
                    @Override
                    public void run() {
                        lastMileObservable = null;
                    }
                });
                this.lastMileObservable = observable;
            }
        }
        return observable;
    }

    private boolean isWithinLastMileRange(Destination destination, LatLng userPosition) {
        // The range is 1.0 passed through distanceConverter into metres, then narrowed to float
        // for the navigation helper.
        double metres = this.distanceConverter.toMetres(1.0);
        boolean withinProvidedDistance = this.navigationHelper.isWithinProvidedDistance(userPosition, destination.getCoordinates(), (float) metres);
        boolean inRange = false;
        this.logger.debug("Debug flag for CarCloud last mile: " + this.benderStorage.isCarCloudLastMileEnabled());
        Logger logger = this.logger;
        StringBuilder append = new StringBuilder().append("Is user position (");
        Double longitude = null;
        // A null position is logged as null instead of throwing while the log message is built.
        Double latitude = userPosition != null ? Double.valueOf(userPosition.latitude) : null;
        append = append.append(latitude).append('/');
        if (userPosition != null) {
            longitude = Double.valueOf(userPosition.longitude);
        }
        logger.info(append.append(longitude).append(") in LastMileRange: ").append(withinProvidedDistance).append('.').toString());
        if (withinProvidedDistance) {
            // The debug flag serves only as a fallback here: a real in-range result is returned
            // regardless of the flag.
            inRange = true;
        } else if (this.benderStorage.isCarCloudLastMileEnabled()) {
            // Debug flag treats every position as in range
            inRange = true;
        }
        return inRange;
    }

    private synchronized Observable<Pair<Boolean, CommuteData.Segment>> createNewLastMileObservable() {
        Observable<Pair<Boolean, CommuteData.Segment>> observable;
        // Active trip updates and location updates are the two inputs to combineLatest below.
        ObservableSource<ActiveTripWrapper> activeTrip = this.journeyRepository.getActiveTrip();
        ObservableSource<LatLngWrapper> latLngStream = this.userLocationProvider.getLatLngStream();
        BiFunction<ActiveTripWrapper, LatLngWrapper, Pair<Boolean, Destination>> tripRangeCombiner = new BiFunction<ActiveTripWrapper, LatLngWrapper, Pair<Boolean, Destination>>() {

            public final Pair<Boolean, Destination> pairFor(ActiveTripWrapper activeTripWrapper, LatLngWrapper latLngWrapper) {
                Trip trip = activeTripWrapper.getTrip();
                LatLng latLng = latLngWrapper.getLatLng();
                // Without a trip there is no destination, so a (false, null) pair leads
                // mapToRangeAndSegment to emit an unavailable result.
                if (trip == null) {
                    logger.info("Trip is null!");
                    Pair<Boolean, Destination> emptyPair = new Pair<Boolean, Destination>(Boolean.valueOf(false), null);
                    return emptyPair;
                }
                logger.debug("LastMileHelper received new active trip with id: " + trip.getId() + ", name: " + trip.getName() + ", destination: " + trip.getFinalDestination().getAddress());
                // The final destination of the trip is the point measured against the current
                // location.
                boolean isWithinLastMileRange = isWithinLastMileRange(trip.getFinalDestination(), latLng);
                Pair<Boolean, Destination> rangePair = new Pair<Boolean, Destination>(Boolean.valueOf(isWithinLastMileRange), trip.getFinalDestination());
                return rangePair;
            }

            @Override
            public Pair<Boolean, Destination> apply(ActiveTripWrapper t1, LatLngWrapper t2) {
                Pair<Boolean, Destination> result = pairFor(t1, t2);
                return result;
            }
        };
        // combineLatest waits until both sources have emitted once, then re-evaluates on every
        // trip or location update. switchMap drops a still-pending walking load as soon as a newer
        // range result arrives, so an outdated segment is never emitted.
        Observable<Pair<Boolean, CommuteData.Segment>> observable2 = Observable.combineLatest(activeTrip, latLngStream, tripRangeCombiner).switchMap(new Function<Pair<Boolean, Destination>, ObservableSource<? extends Pair<Boolean, CommuteData.Segment>>>() {
            @Override
            public ObservableSource<? extends Pair<Boolean, CommuteData.Segment>> apply(Pair<Boolean, Destination> rangePair) {
                boolean isInRange = rangePair.component1().booleanValue();
                Destination destination = rangePair.component2();
                return mapToRangeAndSegment(isInRange, destination);
            }
        });
        // replay(1) with refCount subscribes upstream on the first subscriber, gives later
        // subscribers the latest pair immediately, and disconnects when the last one leaves.
        ConnectableObservable<Pair<Boolean, CommuteData.Segment>> replay = observable2.replay(1);
        observable = replay.refCount();
        return observable;
    }

    private Observable<? extends Pair<Boolean, CommuteData.Segment>> mapToRangeAndSegment(final boolean isInRange, Destination destination) {
        // A walking segment is looked up only when the user is in range and the trip has a
        // destination; every other case emits (false, null).
        if (isInRange && destination != null) {
            // With the debug flag set, the repository load is skipped and the fixed mock segment
            // is emitted as available.
            if (this.benderStorage.isCarCloudLastMileEnabled()) {
                this.logger.debug("We are mocking the last mile walking segment because car cloud last mile debug is enabled.");
                Pair<Boolean, CommuteData.Segment> mockPair = new Pair<Boolean, CommuteData.Segment>(Boolean.valueOf(true), getMockWalkingSegment());
                return Observable.just(mockPair);
            }
            // Walking data is requested for the coordinates of the destination.
            Single<CommuteData> nearbyWalkingData = this.commuteDataService.loadWalking(new WalkingDestination(destination.getCoordinates()));
            Observable<CommuteData> walkingData = nearbyWalkingData.toObservable();
            Observable<Pair<Boolean, CommuteData.Segment>> map = walkingData.map(new Function<CommuteData, Pair<Boolean, CommuteData.Segment>>() {
                @Override
                public Pair<Boolean, CommuteData.Segment> apply(CommuteData commuteData) {
                    // Only the last segment of the route matters; lastOrNull gives null for an
                    // empty segment list.
                    CommuteData.Segment segment = CollectionsKt.lastOrNull(commuteData.getSegments());
                    // Only a walking segment counts as last mile
                    if (segment != null && segment.getTravelMode() != CommuteData.TravelMode.WALKING) {
                        segment = null;
                    }
                    // A segment with zero travel time is treated like a missing segment and yields
                    // (false, null).
                    if (segment != null && segment.getTravelTime() != 0) {
                        logger.debug("Walking segment available with travel time: " + segment.getTravelTime() + "s and distance: " + segment.getDistance() + "m");
                        // isInRange is always true at this point because this branch requires it.
                        return new Pair<Boolean, CommuteData.Segment>(Boolean.valueOf(isInRange), segment);
                    }
                    logger.info("Last mile walking segment is null or travel time is 0");
                    return new Pair<Boolean, CommuteData.Segment>(Boolean.valueOf(false), null);
                }
            });
            // A load failure becomes (false, null), so the error does not pass through switchMap
            // and terminate the shared stream for all subscribers.
            return map.onErrorReturn(new Function<Throwable, Pair<Boolean, CommuteData.Segment>>() {
                @Override
                public Pair<Boolean, CommuteData.Segment> apply(Throwable throwable) {
                    logger.warn("Loading last mile walking segment failed", throwable);
                    return new Pair<Boolean, CommuteData.Segment>(Boolean.valueOf(false), null);
                }
            });
        }
        // Reached when the user is out of range or the destination is null.
        this.logger.debug("LastMileHelper - cant mapToRangeAndSegment: isInRange? " + isInRange + " destination? " + destination);
        Pair<Boolean, CommuteData.Segment> emptyPair = new Pair<Boolean, CommuteData.Segment>(Boolean.valueOf(false), null);
        return Observable.just(emptyPair);
    }

    private CommuteData.Segment getMockWalkingSegment() {
        Lazy lazySegment = this.mockWalkingSegment;
        // The first access runs MockWalkingSegmentSupplier, and later calls return that same
        // segment instance.
        CommuteData.Segment segment = (CommuteData.Segment) lazySegment.getValue();
        return segment;
    }
}
