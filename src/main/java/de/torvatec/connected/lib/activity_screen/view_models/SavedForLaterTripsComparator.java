/*
 * Orders trip rows by trip name for the saved-for-later section, using Kotlin's compareValues on
 * the names. A null name sorts before any non-null one, and two nulls compare as equal.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import java.util.Comparator;

public final class SavedForLaterTripsComparator<T>
implements Comparator<T> {
    private static transient boolean[] coverageData = null;

    @Override
    public final int compare(T left, T right) {
        boolean[] probes = SavedForLaterTripsComparator.coverageProbes();
        // Despite the generic signature, any element that is not a TripItemViewModel throws
        // ClassCastException here.
        TripItemViewModel leftTrip = (TripItemViewModel)left;
        probes[1] = true;
        Comparable comparable = (Comparable)leftTrip.getTripName();
        TripItemViewModel tripItemViewModel = (TripItemViewModel)right;
        probes[2] = true;
        // compareValues returns -1 when only the left name is null and 1 when only the right one
        // is; otherwise the names' own compareTo decides.
        int result = kotlin.comparisons.ComparisonsKt.compareValues(comparable, (Comparable)tripItemViewModel.getTripName());
        probes[3] = true;
        return result;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] coverageProbes() {
        boolean[] probes = coverageData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-201092211070620352L,
                    "de/torvatec/connected/lib/activity_screen/view_models/ActivityScreenListViewModel$getSavedForLaterTripsSection$$inlined$sortedBy$1",
                    4);
            coverageData = probes;
        }
        return probes;
    }

    public SavedForLaterTripsComparator() {
        boolean[] probes = SavedForLaterTripsComparator.coverageProbes();
        probes[0] = true;
    }
}
