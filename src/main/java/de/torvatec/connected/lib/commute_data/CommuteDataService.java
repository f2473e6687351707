/*
 * Supplies commute data for walking destinations, saved destinations and trips by building a trip
 * data request from the user's location and the itinerary coordinates, sending it to the motorist
 * API and converting each returned item. The observe methods for walking, destination and trip
 * return a polling observable cached per itinerary, so callers asking for an equal itinerary share
 * one stream that PollingAndReplayingShare drives on a 120-second interval. The load methods and
 * observeTrips make a single request instead. Polling streams also refresh on demand, from
 * per-itinerary triggers or from a relay fired whenever the network becomes available.
 */
package de.torvatec.connected.lib.commute_data;

import android.annotation.SuppressLint;
import android.support.v4.util.LruCache;

import com.jakewharton.rxrelay2.PublishRelay;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.apis.motorist.trip_data.TripData;
import de.torvatec.connected.lib.apis.motorist.trip_data.TripDataRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.common.rx.PollingAndReplayingShare;
import de.torvatec.connected.lib.common.utils.date.Clock;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CommuteDataService implements CommuteRepository {

    /**
     * Upper bound on cached itinerary observables; an LruCache built from an int without a sizeOf
     * override counts each entry as one, so adding a 501st itinerary drops the least recently used
     * stream.
     */
    private static final int CACHE_SIZE = 500;
    /**
     * Polling period handed to PollingAndReplayingShare together with TimeUnit.SECONDS, giving a
     * two-minute cycle.
     */
    private static final int POLLING_INTERVAL_SECONDS = 120;

    private final Logger logger;
    private final IMotoristApi motoristApi;
    private final UserProfile userProfile;
    private final TripDataRequest.Factory tripDataRequestFactory;
    private final CommuteData.Factory commuteDataFactory;
    private final LocationProvider userLocationProvider;
    private final AvailabilityProvider networkAvailabilityProvider;
    private final Clock clock;

    /**
     * Maps an itinerary to its shared polling observable; lookups rely on Itinerary equality, so
     * equal itineraries reuse one stream.
     */
    private final LruCache<Itinerary, Observable<CommuteData>> cache;
    /**
     * Carries itineraries whose streams should refresh early; each polling observable filters it
     * down to its own itinerary.
     */
    private final PublishRelay<Itinerary> refreshTriggers;
    /**
     * Refresh signal merged into every polling observable, emitted each time the network comes
     * back.
     */
    private final PublishRelay<Unit> refreshRelay;

    public CommuteDataService(IMotoristApi motoristApi,
                              TripDataRequest.Factory tripDataRequestFactory,
                              CommuteData.Factory commuteDataFactory,
                              UserProfile userProfile,
                              LocationProvider userLocationProvider,
                              AvailabilityProvider networkAvailabilityProvider,
                              Clock clock) {
        this.motoristApi = motoristApi;
        this.tripDataRequestFactory = tripDataRequestFactory;
        this.commuteDataFactory = commuteDataFactory;
        this.userProfile = userProfile;
        this.userLocationProvider = userLocationProvider;
        this.networkAvailabilityProvider = networkAvailabilityProvider;
        this.clock = clock;

        logger = LoggerFactory.getLogger("commuteData");

        cache = new LruCache<>(CACHE_SIZE);

        refreshTriggers = PublishRelay.create();
        refreshRelay = PublishRelay.create();

        // Runs last because its subscriber writes to refreshRelay, which must already exist if the
        // availability stream emits during subscription.
        subscribeToNetworkAvailable();
    }

    @Override
    public Observable<CommuteData> observeWalking(WalkingDestination walkingDestination) {
        logger.debug("commute data updates requested for: " + walkingDestination);
        // Uses the PARKING origin instead of the user location, and the itinerary carries no trip
        // id.
        return getCommuteDataObservable(
                new Itinerary(walkingDestination.getDestination(), null),
                TripDataRequest.Origin.PARKING);
    }

    @Override
    public Observable<CommuteData> observeDestination(Destination destination) {
        logger.debug("commute data updates requested for: " + destination);
        return getCommuteDataObservable(
                new Itinerary(destination.getCoordinates(), null),
                TripDataRequest.Origin.USER_LOCATION);
    }

    @Override
    public Observable<CommuteData> observeTrip(Trip trip) {
        logger.debug("commute data updates requested for: " + trip);
        // Unlike loadTrip, the itinerary here carries no trip id, so the cache key is built from
        // the coordinates alone.
        return getCommuteDataObservable(
                new Itinerary(getTripCoordinates(trip), null),
                TripDataRequest.Origin.USER_LOCATION);
    }

    @Override
    public Single<CommuteData> loadWalking(WalkingDestination walkingDestination) {
        return getCommuteData(
                new Itinerary(walkingDestination.getDestination(), null),
                TripDataRequest.Origin.PARKING);
    }

    @Override
    public Single<CommuteData> loadTrip(Trip trip) {
        // One-time request with no caching or polling, and the trip id is passed into the
        // itinerary.
        return getCommuteData(
                new Itinerary(getTripCoordinates(trip), trip.getId()),
                TripDataRequest.Origin.USER_LOCATION);
    }

    @Override
    public Single<List<CommuteData>> observeTrips(Collection<Trip> trips) {
        List<Itinerary> itineraries = new ArrayList<>(trips.size());
        for (Trip trip : trips) {
            itineraries.add(new Itinerary(getTripCoordinates(trip), trip.getId()));
        }
        return getCommuteDataFromApi(itineraries, TripDataRequest.Origin.USER_LOCATION);
    }

    @Override
    public void clear() {
        // Only drops cache entries; existing subscribers keep their current streams, and the next
        // observe call for an itinerary builds a fresh polling observable.
        cache.evictAll();
    }


    // Reuses the cached polling observable for an itinerary or creates a new one.
    private synchronized Observable<CommuteData> getCommuteDataObservable(Itinerary itinerary, TripDataRequest.Origin origin) {
        // Synchronized so the cache lookup and the create-and-put in
        // createCommuteDataPollingObservable act as one step; otherwise two concurrent callers
        // with an equal itinerary could each build and cache a separate poller.
        logger.debug("commute data polling observable requested for: " + itinerary);

        Observable<CommuteData> observable = cache.get(itinerary);

        if (observable == null) {
            observable = createCommuteDataPollingObservable(itinerary, origin);
        }
        return observable;
    }

    /**
     * Wraps the one-shot request in success and error logging, then in PollingAndReplayingShare,
     * which receives the interval, the clock, CommuteData.EMPTY and this itinerary's refresh
     * triggers.
     */
    private Observable<CommuteData> createCommuteDataPollingObservable(final Itinerary itinerary, final TripDataRequest.Origin origin) {

        Observable<CommuteData> observable = getCommuteData(itinerary, origin)
                .toObservable()
                .doOnNext(new Consumer<CommuteData>() {
                    @Override
                    public void accept(CommuteData commuteData) {
                        logger.debug("API polling success for " +
                                itinerary +
                                " (type: " + origin + "): " +
                                commuteData);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        logger.debug("API polling error for " +
                                itinerary +
                                " (type: " + origin + ")", throwable);

                    }
                })
                .compose(
                        new PollingAndReplayingShare<CommuteData>(
                                POLLING_INTERVAL_SECONDS, TimeUnit.SECONDS,
                                clock, CommuteData.EMPTY, getRefreshTriggered2(itinerary))
                );

        // Stored before returning so later requests for an equal itinerary reuse this stream until
        // it is evicted or the cache is cleared.
        cache.put(itinerary, observable);

        return observable;
    }

    /**
     * Combines refreshes aimed at this itinerary with the network-driven refreshes that reach all
     * itineraries.
     */
    private Observable<Unit> getRefreshTriggered2(final Itinerary itinerary) {
        Observable<Unit> refreshTriggered =
                refreshCommuteData(itinerary)
                        .mergeWith(refreshRelay);
        return refreshTriggered;
    }

    private Observable<Unit> refreshCommuteData(final Itinerary itinerary) {
        // Only itineraries equal to this one pass the ItineraryMatcher; the value is then reduced
        // to Unit so it can merge with refreshRelay.
        return refreshTriggers
                .filter(new ItineraryMatcher(itinerary))
                .map(ItineraryToUnit.INSTANCE)
                .doOnNext(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        logger.debug("Force refresh triggered");

                    }
                });
    }

    @SuppressLint("RxLeakedSubscription")
    private void subscribeToNetworkAvailable() {
        // Each true availability value passes TrueFilter and fires refreshRelay once, refreshing
        // every polling stream; false values are dropped.
        networkAvailabilityProvider.observeAvailability()
                .filter(TrueFilter.INSTANCE)
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        logger.debug("Network connection is now available");
                    }
                })
                .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean available) {
                                refreshRelay.accept(Unit.INSTANCE);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // An error terminates this subscription, so after it no further
                                // network-driven refreshes are emitted.
                                logger.error("Unexpected error from network availability stream", throwable);
                            }
                        });
    }

    private Single<CommuteData> getCommuteData(Itinerary itinerary,
                                               TripDataRequest.Origin origin) {
        // Sends a one-element list and keeps the first converted result, or CommuteData.EMPTY if
        // the API returns an empty list.
        return getCommuteDataFromApi(Collections.singletonList(itinerary), origin)
                .map(CommuteDataSelector.INSTANCE);
    }

    private Single<List<CommuteData>> getCommuteDataFromApi(final List<Itinerary> itineraries,
                                                            final TripDataRequest.Origin origin) {

        // The location is resolved first because the factory needs it together with the
        // itineraries and origin to build the request.
        return retrieveUserLocation2()
                .map(new Function<LatLng, TripDataRequest>() {
                    @Override
                    public TripDataRequest apply(LatLng latLng) {
                        return tripDataRequestFactory.create(latLng, itineraries, origin);
                    }
                })
                .flatMap(new Function<TripDataRequest, Single<List<CommuteData>>>() {
                    @Override
                    public Single<List<CommuteData>> apply(final TripDataRequest request) {
                        logger.debug("Making Trip Data API request: " + request);
                        // The call is made for the current user's usid; the request is captured so
                        // both the success and error logs can show it.
                        return motoristApi
                                .getTripData(userProfile.getUsid(), request)
                                .doOnSuccess(new Consumer<List<TripData>>() {
                                    @Override
                                    public void accept(List<TripData> tripDataResponseCollection) {
                                        logger.debug("Trip Data API success: " + tripDataResponseCollection +
                                                ". Request was: " + request);
                                    }
                                })
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        logger.debug("Trip data API error. Request was: "
                                                + request + ".", throwable);
                                    }
                                })
                                .map(new Function<List<TripData>, List<CommuteData>>() {
                                    @Override
                                    public List<CommuteData> apply(List<TripData> tripDataResponseCollection) {
                                        // Converts each TripData one to one through
                                        // commuteDataFactory, keeping the response order, so an
                                        // empty response gives an empty list.
                                        List<CommuteData> commuteDataList = new ArrayList<>(tripDataResponseCollection.size());
                                        for (TripData tripDataItem : tripDataResponseCollection) {
                                            commuteDataList.add(commuteDataFactory.create(tripDataItem));
                                        }
                                        return commuteDataList;
                                    }
                                });
                    }
                });
    }

    // Uses the last known location if present, otherwise waits for the first valid one.
    private Single<LatLng> retrieveUserLocation2() {
        // Deferred so the last known location is read anew at each subscription, not once when
        // this Single is built.
        Single<LatLng> defaultIfNull = Single
                .defer(new Callable<Single<LatLng>>() {
                    @Override
                    public Single<LatLng> call() {

                        logger.debug("Retrieving user location...");
                        LatLng last = userLocationProvider.getLastLatLng();
                        logger.debug("Last known user location is " + last);

                        // A known location answers immediately without subscribing to the location
                        // stream.
                        if (last != null) {
                            return Single.just(last);
                        } else {

                            logger.debug("Waiting for valid user location...");

                            // take(1) completes the stream after the first extracted location, so
                            // singleOrError succeeds with it; if the stream completes with no
                            // value, singleOrError fails with NoSuchElementException.
                            Observable<LatLng> latLngObservable =
                                    RxJavaExtensionsKt.mapNotNullObservable(
                                            userLocationProvider.getLatLngStream()
                                                    .observeOn(Schedulers.io()),
                                            LatLngExtractor.INSTANCE)
                                            .take(1);

                            return latLngObservable
                                    .singleOrError()
                                    .doOnSuccess(new Consumer<LatLng>() {
                                        @Override
                                        public void accept(LatLng latLng) {
                                            logger.debug("Obtained valid user location: " + latLng);
                                        }
                                    });

                        }
                    }
                });

        return RxJavaExtensionsKt.subscribeSingleOnIo(defaultIfNull);
    }

    private List<LatLng> getTripCoordinates(Trip trip) {
        // Copies the intermediate destinations so appending leaves the trip's own list untouched,
        // then adds the final destination last; intermediates A and B with final C give
        // coordinates A, B, C.
        List<Destination> root = new ArrayList<>(trip.getIntermediateDestinations());
        root.add(trip.getFinalDestination());

        List<LatLng> coordinates = new ArrayList<>(root.size());
        for (Destination destination : root) {
            coordinates.add(destination.getCoordinates());
        }
        return coordinates;
    }
}
