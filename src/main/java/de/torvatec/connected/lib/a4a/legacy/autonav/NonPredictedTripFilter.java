/*
 * Filters a trip list down to scheduled trips, meaning those with an arrival time whose source
 * type is neither PREDICTED nor PREDICTED_NO_TIME, and returns a new list without changing the
 * input.
 */
package de.torvatec.connected.lib.a4a.legacy.autonav;

import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps only trips that have an arrival time and are not predicted.
 */
final class NonPredictedTripFilter implements Function<List<Trip>, List<Trip>> {

    public static final NonPredictedTripFilter INSTANCE = new NonPredictedTripFilter();


    NonPredictedTripFilter() {
    }


    @Override
    public final List<Trip> apply(List<Trip> trips) {
        Iterable<Trip> tripIterable = trips;
        Collection<Trip> filteredTrips = new ArrayList<>();
        Iterator<Trip> iterator = tripIterable.iterator();
        while (iterator.hasNext()) {
            Trip trip = iterator.next();
            // The nested ternary reads as an AND of three checks. For example, a trip with an
            // arrival time and a PREDICTED_NO_TIME source gives false, while one with an arrival
            // time and any other source gives true.
            boolean isScheduledNonPredicted = !(trip.getArrivalTime() == null) ?
                    !Trip.Creator.PREDICTED.equals(trip.getSourceType()) ?
                            !Trip.Creator.PREDICTED_NO_TIME.equals(trip.getSourceType()) :
                            false :
                    false;
            if (isScheduledNonPredicted) {
                filteredTrips.add(trip);
            }
        }
        return (List<Trip>) filteredTrips;
    }
}
