/*
 * Matches a trip id to a trip list for the zip in StartupViewModel.getStartedTripStatus, returning
 * the first trip whose id equals the given id. One stateless INSTANCE is shared by every caller.
 */
package de.torvatec.connected.lib.startup.view_models;

import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.jacoco.agent.rt.internal.Offline;

final class TripFinder<T1, T2, R> implements BiFunction {
    private static transient boolean[] probeData = null;
    public static final TripFinder INSTANCE;

    static {
        boolean[] probes = initProbes();
        INSTANCE = new TripFinder<>();
        probes[8] = true;
    }

    @Override
    public Object apply(Object t1, Object t2) {
        boolean[] probes = initProbes();
        // The casts are unchecked, so arguments of the wrong type raise ClassCastException here.
        Trip findTrip = findTrip((String) t1, (List) t2);
        probes[0] = true;
        return findTrip;
    }

    /**
     * Scans the list in order, so with duplicate ids the earliest trip wins. Intrinsics.areEqual
     * compares ids without failing on a null id. An empty list, or a list with no match, ends in
     * NoSuchElementException.
     */
    public final Trip findTrip(String tripId, List<Trip> trips) {
        boolean[] probes = initProbes();
        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        Intrinsics.checkParameterIsNotNull(trips, "trips");
        probes[1] = true;
        Iterator iterator = trips.iterator();
        probes[2] = true;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            probes[3] = true;
            if (Intrinsics.areEqual(((Trip) next).getId(), tripId)) {
                Trip trip = (Trip) next;
                probes[6] = true;
                return trip;
            }
            probes[4] = true;
        }
        NoSuchElementException noSuchElementException = new NoSuchElementException("Collection contains no element matching the predicate.");
        probes[5] = true;
        throw noSuchElementException;
    }

    TripFinder() {
        boolean[] probes = initProbes();
        probes[7] = true;
    }

    // Coverage probes, fetched once per class from the coverage runtime
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(3357705854871288078L,
                    "de/torvatec/connected/lib/startup/view_models/StartupViewModel$startedTripStatus$1", 9);
            probeData = probes;
        }
        return probes;
    }
}
