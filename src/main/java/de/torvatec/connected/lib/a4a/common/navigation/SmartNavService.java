/*
 * Picks which of a set of trips should be navigated next. The trips go to the commute repository,
 * and once its Single emits commute data, each entry is paired with its trip by id. A time to
 * leave is derived as arrival minus travel time, and only entries whose time to leave lies within
 * thirty minutes either side of now are kept. The trip with the earliest time to leave is emitted;
 * if nothing qualifies the Maybe completes empty, and a repository error passes straight through.
 */
package de.torvatec.connected.lib.a4a.common.navigation;

import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.common.kotlin_extensions.DateExtensionsKt;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SmartNavService implements ISmartNavService {

    private final CommuteRepository commuteDataService;
    private final DateProvider dateFactory;
    /**
     * Half-width of the window around the current time in which a time to leave qualifies.
     */
    private final long THIRTY_MINUTES_IN_MILLISECONDS = TimeUnit.MINUTES.toMillis(30);

    public SmartNavService(CommuteRepository commuteDataService, DateProvider dateFactory) {
        this.commuteDataService = commuteDataService;
        this.dateFactory = dateFactory;
    }

    @Override
    public Maybe<Trip> retrieveNextTripToStartNavigation(final List<Trip> trips) {
        Single<List<CommuteData>> commuteDataSingle = commuteDataService.observeTrips(trips);

        // Selection runs only after the repository's Single succeeds, matching against the same
        // trips list that was passed in.
        return commuteDataSingle.flatMapMaybe(new Function<List<CommuteData>, Maybe<Trip>>() {
            @Override
            public Maybe<Trip> apply(List<CommuteData> commuteDataList) {
                return SmartNavService.this.getTripWithClosestTimeToLeaveWithinTimeInterval(commuteDataList, trips);
            }
        });
    }


    private Maybe<Trip> getTripWithClosestTimeToLeaveWithinTimeInterval(List<CommuteData> commuteDataList, List<Trip> trips) {
        // Pair each commute data with the first trip that has the same id
        List<Pair> tripsWithCommuteData = new ArrayList<>();
        // Commute data without a trip of the same id is dropped; if several trips share an id,
        // only the first in list order is used. Intrinsics.areEqual compares null ids without
        // throwing.
        for (CommuteData commuteData : commuteDataList) {
            Trip matchingTrip = null;
            for (Trip trip : trips) {
                if (Intrinsics.areEqual(trip.getId(), commuteData.getTripId())) {
                    matchingTrip = trip;
                    break;
                }
            }
            if (matchingTrip != null) {
                tripsWithCommuteData.add(TuplesKt.to(matchingTrip, commuteData));
            }
        }

        // Keep only the pairs whose time to leave lies within the time interval
        List<Pair> tripsWithinTimeInterval = new ArrayList<>();
        for (Pair pair : tripsWithCommuteData) {
            Trip trip = (Trip) pair.component1();
            CommuteData commuteData = (CommuteData) pair.component2();
            Date timeToLeave = this.timeToLeave(trip, commuteData);
            // A missing arrival time or travel time gives a null time to leave, which is excluded
            // here, so the comparator below never sees null.
            if (timeToLeave != null && this.isWithinTimeInterval(timeToLeave)) {
                tripsWithinTimeInterval.add(pair);
            }
        }

        // Sorts ascending by time to leave, and sortedWith is stable, so equal times keep the
        // commute data order. The first pair has the earliest time to leave in the window, which
        // may lie in the past rather than nearest to now.
        List sortedPairs = CollectionsKt.sortedWith(tripsWithinTimeInterval, new Comparator<Pair>() {
            @Override
            public int compare(Pair first, Pair second) {
                Comparable firstTimeToLeave = SmartNavService.this.timeToLeave((Trip) first.component1(), (CommuteData) first.component2());
                return ComparisonsKt.compareValues(firstTimeToLeave,
                        SmartNavService.this.timeToLeave((Trip) second.component1(), (CommuteData) second.component2()));
            }
        });

        Pair closestPair = (Pair) CollectionsKt.firstOrNull(sortedPairs);
        Trip resultTrip = closestPair != null ? (Trip) closestPair.getFirst() : null;
        Maybe<Trip> result;
        if (resultTrip != null) {
            result = Maybe.just(resultTrip);
        } else {
            result = Maybe.empty();
        }

        return result;
    }

    private Date timeToLeave(Trip trip, CommuteData commuteData) {
        Date arrivalTime = trip.getArrivalTime();
        Date result;

        if (arrivalTime != null) {
            Integer travelTime = commuteData.getTravelTime();

            if (travelTime != null) {
                // Travel time counts in seconds: an arrival at 09:00 with a travel time of 1800
                // gives a time to leave of 08:30.
                result = this.dateFactory.addSeconds(arrivalTime, -travelTime.intValue());
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Checks if passed date is within the defined time interval.
     *
     * @param date date to check
     * @return true if within interval, false otherwise
     */

    private boolean isWithinTimeInterval(Date date) {
        // The window is rebuilt from the date provider on each call; at 08:45 it spans 08:15 to
        // 09:15, so 08:30 qualifies.
        Date timeLow = this.dateFactory.millisAgo(this.THIRTY_MINUTES_IN_MILLISECONDS);
        Date timeHigh = this.dateFactory.millisFromNow(this.THIRTY_MINUTES_IN_MILLISECONDS);
        return DateExtensionsKt.isBetween(date, timeLow, timeHigh);
    }


}
