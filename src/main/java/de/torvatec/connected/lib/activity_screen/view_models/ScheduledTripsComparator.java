/*
 * Orders trip rows by arrival time, earliest first, through one shared INSTANCE created when the
 * class loads. Both trips must have an arrival time, or an IllegalStateException with the same
 * message is thrown for either side.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import java.util.Comparator;
import java.util.Date;

final class ScheduledTripsComparator<T>
implements Comparator {
    private static transient boolean[] coverageData = null;
    /**
     * Assigned once in the static block; the list view model stores it as its scheduled-trips
     * comparator.
     */
    public static final ScheduledTripsComparator INSTANCE;

    @Override
    public int compare(Object left, Object right) {
        boolean[] probes = ScheduledTripsComparator.coverageProbes();
        // An argument that is not a trip row fails with ClassCastException before any arrival
        // check.
        int result = this.compareArrivalTimes((TripItemViewModel)left, (TripItemViewModel)right);
        probes[0] = true;
        return result;
    }

    public final int compareArrivalTimes(TripItemViewModel tripItemViewModel, TripItemViewModel otherTripItemViewModel) {
        boolean[] probes = ScheduledTripsComparator.coverageProbes();
        Date arrivalTime = tripItemViewModel.getArrivalTime();
        // The left trip is checked first, so when both lack a time the exception comes from here.
        if (arrivalTime == null) {
            IllegalStateException exception = new IllegalStateException("Unexpected trip with no arrival time");
            probes[1] = true;
            throw exception;
        }
        probes[2] = true;
        Date otherArrivalTime = otherTripItemViewModel.getArrivalTime();
        if (otherArrivalTime == null) {
            IllegalStateException exception = new IllegalStateException("Unexpected trip with no arrival time");
            probes[3] = true;
            throw exception;
        }
        probes[4] = true;
        // Date.compareTo is negative when this trip arrives earlier, so 09:00 sorts before 10:00.
        // Equal times return 0, and Kotlin's stable sortedWith keeps those trips in input order.
        int result = arrivalTime.compareTo(otherArrivalTime);
        probes[5] = true;
        return result;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] coverageProbes() {
        boolean[] probes = coverageData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(4535301553174426947L,
                    "de/torvatec/connected/lib/activity_screen/view_models/ActivityScreenListViewModel$scheduledTripsComparator$1",
                    8);
            coverageData = probes;
        }
        return probes;
    }

    static {
        // The probe array is cached before INSTANCE is built, so the constructor's coverageProbes
        // call reuses it.
        boolean[] probes = ScheduledTripsComparator.coverageProbes();
        INSTANCE = new ScheduledTripsComparator();
        probes[7] = true;
    }

    ScheduledTripsComparator() {
        boolean[] probes = ScheduledTripsComparator.coverageProbes();
        probes[6] = true;
    }
}
