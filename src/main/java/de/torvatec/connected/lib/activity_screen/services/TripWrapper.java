/*
 * Wraps one non-null Trip as an ActivityItemModelWrapper so a trip can travel in the same item
 * stream as other wrapper kinds. Equality, hashing and the text form depend only on the wrapped
 * trip. Each public member also marks slots in the class's JaCoCo coverage probe array.
 */
package de.torvatec.connected.lib.activity_screen.services;

import de.torvatec.connected.lib.journey_management.models.Trip;

import kotlin.jvm.internal.Intrinsics;

public final class TripWrapper extends ActivityItemModelWrapper {
    /**
     * Stays null until the first coverageProbes call stores the 18-slot array; every later call
     * reuses it.
     */
    private static transient boolean[] coverageData = null;
    /**
     * Checked non-null at construction and the only input to equals, hashCode and toString.
     */
    private final Trip trip;

    public final Trip getTrip() {
        boolean[] probes = TripWrapper.coverageProbes();
        Trip trip = this.trip;
        probes[0] = true;
        return trip;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] coverageProbes() {
        boolean[] probes = TripWrapper.coverageData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(2521717950444576868L, "de/torvatec/connected/lib/activity_screen/services/TripWrapper", 18);
            TripWrapper.coverageData = probes;
        }
        return probes;
    }

    public TripWrapper(Trip trip) {
        // The superclass receives null before the trip argument is validated.
        super(null);
        boolean[] probes = TripWrapper.coverageProbes();
        // A null trip throws here, so this constructor never stores a null field.
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        probes[1] = true;
        this.trip = trip;
        probes[2] = true;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        boolean[] probes = TripWrapper.coverageProbes();
        // The same reference returns true at once. Otherwise only another TripWrapper with an
        // equal trip matches, compared null-safely by Intrinsics.areEqual. Because the class is
        // final, no subclass instance can match.
        if (this != object) {
            if (object instanceof TripWrapper) {
                if (Intrinsics.areEqual(this.trip, ((TripWrapper)object).trip)) {
                    probes[15] = true;
                    result = true;
                    probes[16] = true;
                } else {
                    probes[14] = true;
                    result = false;
                    probes[17] = true;
                }
            } else {
                probes[13] = true;
                result = false;
                probes[17] = true;
            }
        } else {
            probes[12] = true;
            result = true;
            probes[16] = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        boolean[] probes = TripWrapper.coverageProbes();
        int hash = 0;
        // A null trip hashes to 0; otherwise Trip.hashCode is used, which keeps hashing consistent
        // with equals.
        if (this.trip != null) {
            hash = this.trip.hashCode();
            probes[9] = true;
        } else {
            probes[10] = true;
        }
        probes[11] = true;
        return hash;
    }

    @Override
    public String toString() {
        boolean[] probes = TripWrapper.coverageProbes();
        // Yields text such as TripWrapper(trip=…), where the trip's own toString supplies the
        // inner part.
        String text = "TripWrapper(trip=" + this.trip + ")";
        probes[8] = true;
        return text;
    }
}
