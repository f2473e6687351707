/*
 * Maps each Trip in an RxJava stream to the address of its final destination, through one
 * stateless shared Function instance. The $jacocoInit calls only record JaCoCo coverage probes and
 * do not affect the result.
 */
package de.torvatec.connected.lib.trips.viewmodels;

import de.torvatec.connected.lib.journey_management.models.Trip;

import org.jacoco.agent.rt.internal.Offline;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AddressMapper<T, R> implements Function<T, R> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Shared instance passed to Observable.map. The class has no instance fields, so one object
     * serves every call.
     */
    public static final AddressMapper INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new AddressMapper();
        $jacocoInit[4] = true;
    }

    public final String getAddress(Trip it) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null trip throws here, before the destination is read.
        Intrinsics.checkParameterIsNotNull(it, "it");
        $jacocoInit[1] = true;
        String address = it.getFinalDestination().getAddress();
        $jacocoInit[2] = true;
        return address;
    }

    @Override
    public final R apply(T t) {
        boolean[] $jacocoInit = $jacocoInit();
        // Unchecked cast: an item that is not a Trip fails with ClassCastException.
        String address = getAddress((Trip) t);
        $jacocoInit[0] = true;
        return (R) address;
    }

    AddressMapper() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
    }

    /**
     * Lazily loads the probe array and caches it in the static field. Its length 5 matches indexes
     * 0 to 4 used across this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AddressMapper.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-8895140824791167722L,
                "de/torvatec/connected/lib/trips/view_models/TripStopViewModel$address$1", 5);
            AddressMapper.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
