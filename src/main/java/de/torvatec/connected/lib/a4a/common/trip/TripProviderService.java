/*
 * Turns the journey repository's trips and destinations, and point-of-interest searches, into
 * lists of Trip objects for callers. The one-shot methods return a Single built from the first
 * list the repository emits. The subscribeTo methods instead follow every repository emission and
 * rebuild the list on the io scheduler through the same helpers. On error they resubscribe
 * themselves until the call-stack bookkeeping inherited from SafeObservableSupport reports
 * overflow. Trips are filtered and ordered by arrival time against dateFactory's clock,
 * destinations are split into learned and the rest, and POI results become trips through
 * tripFactory. One shared instance is created lazily and gets its dependencies injected in its
 * constructor.
 */
package de.torvatec.connected.lib.a4a.common.trip;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.bco.exceptions.BCOTripProviderException;
import de.torvatec.connected.lib.a4a.common.internal.SafeObservableSupport;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.factories.TripFactory;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;
import de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchEngine;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Func1;
import rx.Single;

/**
 * TripProvider service used to fetch a list containing all learned/recent destinations and trips that are
 * upcoming or not, as well as trips to points of interest.
 */
public class TripProviderService extends SafeObservableSupport implements ITripProviderService {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");
    /**
     * Sentinel for MAX_AIR_DISTANCE. Passing Integer.MAX_VALUE to getTripsByPOIType makes
     * filterByAirDistance return the search results unfiltered instead of checking each one
     * against that distance.
     */
    private static final int NO_FILTER = Integer.MAX_VALUE;

    /**
     * These package-visible dependencies are assigned by the inject call in the constructor. Every
     * public method reads at least one of them, so they must be set before the instance is handed
     * out.
     */
    TripFactory tripFactory;

    DateProvider dateFactory;

    PointOfInterestSearchEngine pointsOfInterestSearchService;

    SchedulerSource schedulerProvider;

    INavigationHelper navigationHelper;

    JourneyRepositoryContract journeyRepository;

    /**
     * Consulted only when getTripsByPOIType gets no search position. A null last known location
     * ends that call with an error.
     */
    IVehicleUserLocationProvider vehicleUserLocationProvider;

    // Most recently interacted destinations first; a missing interaction time counts as the epoch.
    @NonNull
    private Comparator<Destination> interactionTimeComparator = new Comparator<Destination>() {

        @Override
        public int compare(Destination lhs, Destination rhs) {
            // Reading rhs into lhsDate and lhs into rhsDate reverses the natural order. With lhs
            // at 1000 ms and rhs at 2000 ms, 2000.compareTo(1000) is positive, so lhs sorts after
            // rhs and the newer destination comes first.
            Date lhsDate = rhs.getInteractionTime();
            Date rhsDate = lhs.getInteractionTime();

            // Null times become the epoch so compareTo never sees null. Such destinations end up
            // after any destination with a later time.
            if (lhsDate == null) {
                lhsDate = new Date(0);
            }

            if (rhsDate == null) {
                rhsDate = new Date(0);
            }

            return lhsDate.compareTo(rhsDate);
        }
    };

    /**
     * Private so that getInstance is the only way to obtain the object. Dependencies are injected
     * before the instance is published.
     */
    private TripProviderService() {
        inject();
    }

    public static TripProviderService getInstance() {
        return InstanceLoader.INSTANCE;
    }

    /**
     * Holds the lazily created singleton.
     */
    private static class InstanceLoader {
        /**
         * Created when InstanceLoader is first initialised, which happens on the first getInstance
         * call. JVM class initialisation runs once, so concurrent first callers share one
         * instance.
         */
        private static final TripProviderService INSTANCE = new TripProviderService();

        private InstanceLoader() {
            // Prevent external instantiation.
        }
    }

    /**
     * Resolves the same instance on deserialisation.
     *
     * @return the same instance
     */
    private TripProviderService readResolve() {
        // Java serialisation calls readResolve after reading an object, so a deserialised copy is
        // replaced by the shared instance.
        return InstanceLoader.INSTANCE;
    }

    /**
     * Injects the dependencies through the app component.
     */
    private void inject() {
        // Assigns the package-visible dependency fields from the app component. AppInjector must
        // already hold a component when the singleton is first created.
        AppInjector
                .get()
                .getAppComponent()
                .inject(this);
    }

    /**
     * Returns the next upcoming trips observable.
     * @param limit : The max amount of upcoming trips.
     * @return Observable :
     */
    @NonNull
    @Override
    public Single<List<Trip>> getUpcoming(final int limit) {
        // first(emptyList) takes only the first list the repository emits, or an empty list if it
        // completes without one, so the Single never waits for later updates. getUpcomingTrips
        // then keeps future trips in arrival order, at most limit of them.
        return RxJavaInterop.toV1Single(journeyRepository.getTrips().first(CollectionsKt.emptyList()))
                .map(new Func1<List<Trip>, List<Trip>>() {
                    @Override
                    public List<Trip> call(List<Trip> tripsList) {
                        return getUpcomingTrips(tripsList, limit);
                    }
                });
    }

    /**
     * Returns the next upcoming trips observable with a threshold.
     * @param limit : The max amount of upcoming trips.
     * @param toleranceInMillis : most outdated trips included
     * @return Observable :
     */
    @NonNull
    @Override
    public Single<List<Trip>> getUpcomingWithTolerance(final int limit, final long toleranceInMillis) {
        // Same one-shot read as getUpcoming, except that trips arriving after
        // dateFactory.millisAgo(toleranceInMillis) also qualify.
        return RxJavaInterop.toV1Single(journeyRepository.getTrips().first(CollectionsKt.emptyList()))
                .map(new Func1<List<Trip>, List<Trip>>() {
                    @Override
                    public List<Trip> call(List<Trip> tripsList) {
                        return getUpcomingTripsWithTolerance(tripsList, limit, toleranceInMillis);
                    }
                });
    }

    /**
     * Returns all the trips ready to be read.
     * @param limit : The max amount of trips.
     * @return Observable
     */
    @NonNull
    @Override
    public Single<List<Trip>> getAll(final int limit) {
        return RxJavaInterop
                .toV1Single(journeyRepository.getTrips().first(CollectionsKt.emptyList()))
                .map(new Func1<List<Trip>, List<Trip>>() {
                    @Override
                    public List<Trip> call(List<Trip> tripsList) {
                        // Clamps to the list size so subList stays in range. With 5 trips and
                        // limit 3 it keeps indices 0 to 2; with 2 trips and limit 3 it keeps both.
                        // A negative limit makes subList throw, which reaches the subscriber as an
                        // error. The result is a view in the repository's own order.
                        int listSize = (tripsList.size() > limit) ? limit : tripsList.size();
                        return tripsList.subList(0, listSize);
                    }
                });
    }

    /**
     * Returns all the trips ready to be read ordered by arrival time, trips without one last.
     * @param limit : The max amount of trips.
     * @return Observable
     */
    @NonNull
    @Override
    public Single<List<Trip>> getAllSortedByScheduledAndSaved(final int limit) {
        return RxJavaInterop.toV1Single(journeyRepository.getTrips().first(CollectionsKt.emptyList()))
                .map(new Func1<List<Trip>, List<Trip>>() {
                    @Override
                    public List<Trip> call(List<Trip> tripsList) {
                        // getSortedTrips orders the emitted list in place, with trips that have no
                        // arrival time last. The same clamp to limit as in getAll then follows.
                        List<Trip> sortedTrips = getSortedTrips(tripsList);
                        int listSize = (sortedTrips.size() > limit) ? limit : sortedTrips.size();
                        return sortedTrips.subList(0, listSize);
                    }
                });
    }

    /**
     * Emits an error if there is no upcoming trip.
     *
     * @return Observable for the next trip.
     */
    @NonNull
    @Override
    public Single<Trip> getNext() {
        return RxJavaInterop
                .toV1Single(journeyRepository.getTrips().first(CollectionsKt.emptyList()))
                .flatMap(new Func1<List<Trip>, Single<? extends Trip>>() {
                    @Override
                    public Single<? extends Trip> call(List<Trip> upcoming) {
                        // Reuses the upcoming filter with limit 1, so the result is the trip with
                        // the earliest arrival time still in the future. A list with no future
                        // arrival, including an empty repository, becomes a
                        // BCOTripProviderException.
                        upcoming = getUpcomingTrips(upcoming, 1);
                        if (!upcoming.isEmpty()) {
                            return Single.just(upcoming.get(0));
                        } else {
                            return Single.error(new BCOTripProviderException("No upcoming trip found"));
                        }
                    }
                });
    }

    /**
     * Observable location publishing the last locations from the destinations list.
     *
     * @param limit : The max amount of locations.
     * @return observable of the recent locations as trips.
     */
    @NonNull
    @Override
    public rx.Observable<List<Trip>> subscribeToRecentLocations(final int limit) {
        // The identifier includes limit, so calls with different limits are tracked separately by
        // the inherited call-stack bookkeeping.
        final String methodIdentifier = "subscribeToRecentLocations-" + limit;
        // Recorded on each call, including every resubscription from the error handler below.
        // resetCallStackFor clears it once an emission is handled, so only errors with no
        // successful emission in between push it toward overflow.
        notifyCallStackFor(methodIdentifier);
        // LATEST keeps only the newest destinations list when downstream lags, since each list
        // replaces the previous one entirely.
        return RxJavaInterop
                .toV1Observable(journeyRepository.getDestinations(), io.reactivex.BackpressureStrategy.LATEST)
                .observeOn(schedulerProvider.io())
                .subscribeOn(schedulerProvider.io())
                .flatMap(new Func1<List<Destination>, rx.Observable<List<Trip>>>() {
                    @Override
                    public rx.Observable<List<Trip>> call(List<Destination> destinations) {
                        LOGGER.debug("Location collection update: Recent. Size: " + destinations.size());
                        // RECENT means every destination that is not LEARNED, newest interaction
                        // first, trimmed to limit.
                        rx.Observable<List<Trip>> recentLocations = getListOfType(Destination.DestinationSourceType.RECENT,
                                destinations, limit)
                                .toObservable();
                        resetCallStackFor(methodIdentifier);
                        return recentLocations;
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, rx.Observable<? extends List<Trip>>>() {
                    @Override
                    public rx.Observable<? extends List<Trip>> call(Throwable throwable) {
                        // Stops the retry cycle once the bookkeeping reports overflow. Otherwise
                        // the handler calls this method again, which records the identifier again
                        // and returns a fresh subscription chain.
                        if (isCallStackOverflowing(methodIdentifier)) {
                            return rx.Observable
                                    .error(new RuntimeException(
                                            "Recent locations - Possible infinite loop detected. Abandoning subscription for runtime safety reasons."));
                        }
                        LOGGER.warn("WARNING! Recent locations - Will resubscribe.", throwable);
                        return subscribeToRecentLocations(limit);
                    }
                });
    }

    /**
     * Observable location publishing the last frequently visited locations from the destinations list.
     *
     * @param limit : The max amount of locations.
     * @return observable of the frequent locations as trips.
     */
    @NonNull
    @Override
    public rx.Observable<List<Trip>> subscribeToFrequentLocations(final int limit) {
        final String methodIdentifier = "subscribeToFrequentLocations-" + limit;
        notifyCallStackFor(methodIdentifier);
        return RxJavaInterop
                .toV1Observable(journeyRepository.getDestinations(), io.reactivex.BackpressureStrategy.LATEST)
                .observeOn(schedulerProvider.io())
                .subscribeOn(schedulerProvider.io())
                .flatMap(new Func1<List<Destination>, rx.Observable<List<Trip>>>() {
                    @Override
                    public rx.Observable<List<Trip>> call(List<Destination> destinations) {
                        LOGGER.debug("Location collection update: Frequent. Size: " + destinations.size());
                        // LEARNED destinations only, kept in the order the repository delivered
                        // them, since getListOfType sorts only RECENT.
                        rx.Observable<List<Trip>> frequentLocations = getListOfType(
                                Destination.DestinationSourceType.LEARNED, destinations, limit).toObservable();
                        resetCallStackFor(methodIdentifier);
                        return frequentLocations;
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, rx.Observable<? extends List<Trip>>>() {
                    @Override
                    public rx.Observable<? extends List<Trip>> call(Throwable throwable) {
                        if (isCallStackOverflowing(methodIdentifier)) {
                            return rx.Observable
                                    .error(new RuntimeException(
                                            "Frequent locations - Possible infinite loop detected. Abandoning subscription for runtime safety reasons."));
                        }
                        LOGGER.warn("WARNING! Frequent locations - Will resubscribe.", throwable);
                        return subscribeToFrequentLocations(limit);
                    }
                });
    }

    /**
     * Observable location publishing the upcoming trips.
     *
     * @param limit : The max amount of locations.
     * @return observable of the upcoming trips.
     */
    @NonNull
    @Override
    public rx.Observable<List<Trip>> subscribeToUpcomingTrips(final int limit) {
        final String methodIdentifier = "subscribeToUpcomingTrips-" + limit;
        notifyCallStackFor(methodIdentifier);
        return RxJavaInterop
                .toV1Observable(journeyRepository.getTrips(), io.reactivex.BackpressureStrategy.LATEST)
                .observeOn(schedulerProvider.io())
                .subscribeOn(schedulerProvider.io())
                .flatMap(new Func1<List<Trip>, rx.Observable<List<Trip>>>() {
                    @Override
                    public rx.Observable<List<Trip>> call(List<Trip> trips) {
                        // The emitted trips are not used directly. Each emission only triggers a
                        // fresh one-shot read via getUpcoming, which takes the repository's
                        // current list and then filters and trims it.
                        rx.Observable<List<Trip>> upcomingTrips = getUpcoming(limit).toObservable();
                        resetCallStackFor(methodIdentifier);
                        return upcomingTrips;
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, rx.Observable<? extends List<Trip>>>() {
                    @Override
                    public rx.Observable<? extends List<Trip>> call(Throwable throwable) {
                        if (isCallStackOverflowing(methodIdentifier)) {
                            return rx.Observable
                                    .error(new RuntimeException(
                                            "Upcoming trips - Possible infinite loop detected. Abandoning subscription for runtime safety reasons."));
                        }
                        LOGGER.warn("WARNING! Upcoming trips - Will resubscribe.", throwable);
                        return subscribeToUpcomingTrips(limit);
                    }
                });
    }

    /**
     * Observable location publishing all trips regardless of scheduled time.
     *
     * @param limit : The max amount of locations.
     * @return observable of all trips.
     */
    @NonNull
    @Override
    public rx.Observable<List<Trip>> subscribeToAllTrips(final int limit) {
        final String methodIdentifier = "subscribeToAllTrips-" + limit;
        notifyCallStackFor(methodIdentifier);
        return RxJavaInterop
                .toV1Observable(journeyRepository.getTrips(), io.reactivex.BackpressureStrategy.LATEST)
                .observeOn(schedulerProvider.io())
                .subscribeOn(schedulerProvider.io())
                .flatMap(new Func1<List<Trip>, rx.Observable<List<Trip>>>() {
                    @Override
                    public rx.Observable<List<Trip>> call(List<Trip> trips) {
                        // Each trips emission triggers getAll, which re-reads the repository once
                        // and trims to limit without reordering.
                        rx.Observable<List<Trip>> allTrips = getAll(limit).toObservable();
                        resetCallStackFor(methodIdentifier);
                        return allTrips;
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, rx.Observable<? extends List<Trip>>>() {
                    @Override
                    public rx.Observable<? extends List<Trip>> call(Throwable throwable) {
                        if (isCallStackOverflowing(methodIdentifier)) {
                            return rx.Observable
                                    .error(new RuntimeException(
                                            "Scheduled and non scheduled trips - Possible infinite loop detected. Abandoning subscription for runtime safety reasons."));
                        }
                        LOGGER.warn("WARNING! Scheduled and non scheduled trips - Will resubscribe.", throwable);
                        return subscribeToAllTrips(limit);
                    }
                });
    }

    /**
     * Observable location publishing all trips ordered by arrival time, trips without one last.
     *
     * @param limit : The max amount of locations.
     * @return observable of all sorted trips.
     */
    @NonNull
    @Override
    public rx.Observable<List<Trip>> subscribeToAllTripsSortedByScheduledAndSaved(final int limit) {
        final String methodIdentifier = "subscribeToAllTripsSortedByScheduledAndSaved-" + limit;
        notifyCallStackFor(methodIdentifier);
        return RxJavaInterop
                .toV1Observable(journeyRepository.getTrips(), io.reactivex.BackpressureStrategy.LATEST)
                .observeOn(schedulerProvider.io())
                .subscribeOn(schedulerProvider.io())
                .flatMap(new Func1<List<Trip>, rx.Observable<List<Trip>>>() {
                    @Override
                    public rx.Observable<List<Trip>> call(List<Trip> trips) {
                        // Same pattern as subscribeToAllTrips, but through
                        // getAllSortedByScheduledAndSaved. Every emission therefore yields a list
                        // ordered by arrival time, with undated trips last.
                        rx.Observable<List<Trip>> allTrips = getAllSortedByScheduledAndSaved(limit).toObservable();
                        resetCallStackFor(methodIdentifier);
                        return allTrips;
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, rx.Observable<? extends List<Trip>>>() {
                    @Override
                    public rx.Observable<? extends List<Trip>> call(Throwable throwable) {
                        if (isCallStackOverflowing(methodIdentifier)) {
                            return rx.Observable
                                    .error(new RuntimeException(
                                            "Scheduled and non scheduled trips - Possible infinite loop detected. Abandoning subscription for runtime safety reasons."));
                        }
                        LOGGER.warn("WARNING! Scheduled and non scheduled trips - Will resubscribe.", throwable);
                        return subscribeToAllTripsSortedByScheduledAndSaved(limit);
                    }
                });
    }

    /**
     * Observable location publishing trips with points of interest changing depending on the POI type.
     *
     * @param poiType to fetch (limited to FUEL and Parking)
     * @return TripList observable
     */
    @NonNull
    @Override
    public Single<List<Trip>> getTripsByPOIType(@NonNull PointOfInterestType poiType, final int limit, @Nullable LatLng searchAt, final int MAX_AIR_DISTANCE) {
        final LatLng finalSearchAt;
        // An explicit searchAt wins. Otherwise the last known location is used, and if neither
        // exists the Single fails at once without searching.
        if (searchAt == null) {
            finalSearchAt = vehicleUserLocationProvider.lastKnownLocation();
            if (finalSearchAt == null) {
                return Single.error(new BCOTripProviderException("Unable to get any location to look for POIs"));
            }
        } else {
            finalSearchAt = searchAt;
        }

        return getPOISearchService(poiType, finalSearchAt).flatMap(new Func1<List<PointOfInterest>, Single<? extends List<Trip>>>() {
            @Override
            public Single<? extends List<Trip>> call(List<PointOfInterest> destinations) {
                // Only an empty or null raw search result is an error. If the distance filter
                // later removes every result, an empty trip list is emitted instead.
                if (destinations == null || destinations.size() == 0) {
                    return Single.error(new BCOTripProviderException("No destinations found"));
                }

                List<PointOfInterest> filteredDestinations = filterByAirDistance(destinations, finalSearchAt, MAX_AIR_DISTANCE);
                // Trimming happens after filtering, so limit counts results within
                // MAX_AIR_DISTANCE, in the order the search service returned them.
                filteredDestinations = (filteredDestinations.size() <= limit) ? filteredDestinations : filteredDestinations.subList(0, limit);

                List<Trip> trips = new ArrayList<>();
                for (PointOfInterest destination : filteredDestinations) {
                    // Each POI becomes a user-created trip via its Destination, with the same null
                    // and false arguments as in getListOfType.
                    trips.add(tripFactory.createTrip(destination.toDestination(), Trip.Creator.USER, null, false));
                }
                return Single.just(trips);
            }
        });
    }

    private Single<List<PointOfInterest>> getPOISearchService(@NonNull PointOfInterestType poiType, @NonNull LatLng location) {
        Single<List<PointOfInterest>> rxSearchObservable;
        // Only FUEL and PARKING map to a search. Any other type yields an error Single instead of
        // throwing, so the failure still reaches the caller through onError.
        switch (poiType) {
            case FUEL:
                rxSearchObservable = RxJavaInterop.toV1Single(pointsOfInterestSearchService.searchGasStationsAt(location));
                break;
            case PARKING:
                rxSearchObservable = RxJavaInterop.toV1Single(pointsOfInterestSearchService.searchParkingAt(location));
                break;
            default:
                rxSearchObservable = Single.error(new BCOTripProviderException("Unable to search at the given POI type"));
        }

        // The search runs on the io scheduler and its result is delivered on the main thread, so
        // the flatMap in getTripsByPOIType also runs there.
        return rxSearchObservable.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread());
    }

    @NonNull
    private List<PointOfInterest> filterByAirDistance(@NonNull List<PointOfInterest> destinations, @NonNull LatLng location,
                                                      int MAX_AIR_DISTANCE) {
        // Returns the same list instance when the sentinel is passed.
        if (MAX_AIR_DISTANCE == NO_FILTER) {
            return destinations;
        }
        List<PointOfInterest> filteredOutDestinations = new ArrayList<>();
        for (PointOfInterest destination : destinations) {
            // navigationHelper decides whether each point's coordinates lie within
            // MAX_AIR_DISTANCE of the search position. Kept points retain their original order.
            if (navigationHelper.isWithinProvidedDistance(
                    destination.getCoordinates(),
                    location,
                    MAX_AIR_DISTANCE)) {
                filteredOutDestinations.add(destination);
            }
        }
        return filteredOutDestinations;
    }

    @NonNull
    private Single<List<Trip>> getListOfType(final Destination.DestinationSourceType sourceType,
                                          List<Destination> fetchedDestinations, final int limit) {
        // Kotlin's filter builds a new list, so the sort below does not reorder the destinations
        // list the repository emitted.
        List<Destination> destinations = CollectionsKt
                .filter((Iterable<Destination>) fetchedDestinations, new kotlin.jvm.functions.Function1<Destination, Boolean>() {
                    @Override
                    public Boolean invoke(Destination destination) {
                        if (sourceType == Destination.DestinationSourceType.RECENT) {
                            // Recent includes every destination that was not learned
                            return (destination.getSourceType() != Destination.DestinationSourceType.LEARNED);
                        }
                        // Any other sourceType, such as LEARNED, keeps only destinations of
                        // exactly that type.
                        return destination.getSourceType() == sourceType;
                    }
                });

        if (sourceType == Destination.DestinationSourceType.RECENT) {
            // Destinations with interaction times 5, null and 9 come out in the order 9, 5, null.
            Collections.sort(destinations, interactionTimeComparator);
        }

        // Takes the first limit entries, so for RECENT these are the newest. subList returns a
        // view of the filtered list.
        destinations = (destinations.size() <= limit) ? destinations : destinations.subList(0, limit);

        List<Trip> trips = new ArrayList<>();
        for (Destination destination : destinations) {
            trips.add(tripFactory.createTrip(destination, Trip.Creator.USER, null, false));
        }
        return Single.just(trips);
    }

    private List<Trip> getUpcomingTrips(List<Trip> tripsList, int limit) {
        List<Trip> tripsSortedWithArrivalTime = CollectionsKt.filter((Iterable<Trip>) tripsList, new kotlin.jvm.functions.Function1<Trip, Boolean>() {
            @Override
            public Boolean invoke(Trip trip) {
                // now is read again for each trip, and trips without an arrival time never count
                // as upcoming.
                Date now = dateFactory.now();
                return (trip.getArrivalTime() == null) ? false : trip.getArrivalTime().after(now);
            }
        });

        if (!tripsSortedWithArrivalTime.isEmpty()) {
            // sortBy orders the filtered copy in place by ascending arrival time, earliest first.
            // Every key is non-null because the filter dropped null arrival times.
            CollectionsKt.sortBy(tripsSortedWithArrivalTime, new kotlin.jvm.functions.Function1<Trip, Comparable>() {
                @Override
                public Comparable invoke(Trip trip) {
                    return trip.getArrivalTime();
                }
            });
        }
        // An empty result is replaced by a new ArrayList; a result longer than limit is cut to a
        // subList view. For example, 4 future trips with limit 1 leave only the earliest. A limit
        // of 0 gives an empty view, and a negative limit makes subList throw.
        if (tripsSortedWithArrivalTime.size() <= 0) {
            tripsSortedWithArrivalTime = new ArrayList<>();
        } else if (tripsSortedWithArrivalTime.size() > limit) {
            tripsSortedWithArrivalTime = tripsSortedWithArrivalTime.subList(0, limit);
        }
        return tripsSortedWithArrivalTime;
    }

    private List<Trip> getUpcomingTripsWithTolerance(List<Trip> tripsList, int limit, final long toleranceInMillis) {
        List<Trip> tripsWithLaterArrivalTime = CollectionsKt.filter((Iterable<Trip>) tripsList, new kotlin.jvm.functions.Function1<Trip, Boolean>() {
            @Override
            public Boolean invoke(Trip trip) {
                // The threshold is recomputed for each trip. A trip qualifies only when its
                // arrival is strictly after the threshold, and null arrivals never qualify.
                Date threshold = dateFactory.millisAgo(toleranceInMillis);
                return (trip.getArrivalTime() == null) ? false : trip.getArrivalTime().after(threshold);
            }
        });

        if (!tripsWithLaterArrivalTime.isEmpty()) {
            CollectionsKt.sortBy(tripsWithLaterArrivalTime, new kotlin.jvm.functions.Function1<Trip, Comparable>() {
                @Override
                public Comparable invoke(Trip trip) {
                    return trip.getArrivalTime();
                }
            });
        }
        // Same empty handling and trimming as getUpcomingTrips.
        if (tripsWithLaterArrivalTime.size() <= 0) {
            tripsWithLaterArrivalTime = new ArrayList<>();
        } else if (tripsWithLaterArrivalTime.size() > limit) {
            tripsWithLaterArrivalTime = tripsWithLaterArrivalTime.subList(0, limit);
        }
        return tripsWithLaterArrivalTime;
    }

    @NonNull
    private List<Trip> getSortedTrips(@NonNull List<Trip> tripsList) {
        if (!tripsList.isEmpty()) {
            // Collections.sort reorders the given list in place and is stable. Arrivals 300, null
            // and 100 become 100, 300, null, and several undated trips keep their relative order
            // at the end.
            Collections.sort(tripsList, new Comparator<Trip>() {
                @Override
                public int compare(Trip o1, Trip o2) {
                    long firstArrivalTime = (o1.getArrivalTime() == null)
                            ? Long.MAX_VALUE : o1.getArrivalTime().getTime();
                    long secondArrivalTime = (o2.getArrivalTime() == null)
                            ? Long.MAX_VALUE : o2.getArrivalTime().getTime();
                    // Long.compare avoids the overflow that subtracting a real time from
                    // Long.MAX_VALUE could cause.
                    return Long.compare(firstArrivalTime, secondArrivalTime);
                }
            });
        }
        return tripsList;
    }
}
