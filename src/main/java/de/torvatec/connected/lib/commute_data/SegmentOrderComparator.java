/*
 * Compares two trip segments by their integer index in ascending order, so sorting
 * TripData.TripSegment elements with it puts lower indexes first. The type parameter is not
 * enforced: both arguments are cast to TripSegment when compared. Any other element type therefore
 * fails with ClassCastException during the sort, and a null element fails when its index is read.
 */
package de.torvatec.connected.lib.commute_data;

import de.torvatec.connected.lib.apis.motorist.trip_data.TripData;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders trip segments by their index.
 */
public final class SegmentOrderComparator<T> implements Comparator<T> {
    private static transient boolean[] $jacocoData;

    public SegmentOrderComparator() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @Override
    public final int compare(T left, T right) {
        boolean[] zArr = $jacocoInit();
        TripData.TripSegment first = (TripData.TripSegment) left;
        zArr[1] = true;
        int firstIndex = first.getIndex();
        TripData.TripSegment second = (TripData.TripSegment) right;
        zArr[2] = true;
        // Example: indexes 2 and 5 give a negative result, so segment 2 sorts first. Equal indexes
        // give 0, which leaves those two segments in their existing order under a stable sort.
        int result = ComparisonsKt.compareValues(Integer.valueOf(firstIndex), Integer.valueOf(second.getIndex()));
        zArr[3] = true;
        return result;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SegmentOrderComparator.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(3577228309008066412L, "de/torvatec/connected/lib/commute_data/model/CommuteData$Factory$createSegments$$inlined$sortedBy$1", 4);
            SegmentOrderComparator.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
