/*
 * Maps each Trip in an RxJava stream to its name, through one stateless shared Function instance.
 * The probe calls only mark JaCoCo coverage.
 */
package de.torvatec.connected.lib.trips.viewmodels;

import de.torvatec.connected.lib.journey_management.models.Trip;

import org.jacoco.agent.rt.internal.Offline;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class NameMapper<T, R> implements Function<T, R> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Used as the map function for trip names. It holds no per-call state, so the single instance
     * is reused by every caller.
     */
    public static final NameMapper INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new NameMapper();
        $jacocoInit[4] = true;
    }

    public final String getName(Trip it) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(it, "it");
        $jacocoInit[1] = true;
        String name = it.getName();
        $jacocoInit[2] = true;
        return name;
    }

    @Override
    public final R apply(T t) {
        boolean[] $jacocoInit = $jacocoInit();
        // The generic signature is met by casting: the input is assumed to be a Trip, and the
        // String result is returned as R.
        String name = getName((Trip) t);
        $jacocoInit[0] = true;
        return (R) name;
    }

    NameMapper() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
    }

    /**
     * Fetches the five-slot probe array once and keeps it in the static field for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = NameMapper.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(931798654181689287L,
                "de/torvatec/connected/lib/trips/view_models/TripStopViewModel$name$1", 5);
            NameMapper.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
