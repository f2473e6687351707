/*
 * Compares objects as trips by their arrival times using Kotlin's compareValues, which places a
 * null arrival before any date. Anything other than a Trip causes a ClassCastException.
 */
package de.torvatec.connected.lib.gear_watch.upcoming_trip;

import de.torvatec.connected.lib.journey_management.models.Trip;

import java.util.Comparator;

// Orders trips by their arrival time.
public final class TripArrivalComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Comparable firstArrival = (Comparable) ((Trip) a).getArrivalTime();
        Object second = b;
        Object secondArrival = ((Trip) second).getArrivalTime();
        return kotlin.comparisons.ComparisonsKt.compareValues(firstArrival, (Comparable) secondArrival);
    }

    public TripArrivalComparator() {
    }
}
