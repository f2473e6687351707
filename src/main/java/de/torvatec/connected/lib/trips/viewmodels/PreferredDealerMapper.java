/*
 * Maps each Trip in an RxJava stream to whether its final destination is a preferred dealer,
 * through one stateless shared Function. The probe calls only mark JaCoCo coverage.
 */
package de.torvatec.connected.lib.trips.viewmodels;

import de.torvatec.connected.lib.journey_management.models.Trip;

import org.jacoco.agent.rt.internal.Offline;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class PreferredDealerMapper<T, R> implements Function<T, R> {
    private static transient boolean[] $jacocoData = null;
    public static final PreferredDealerMapper INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new PreferredDealerMapper();
        $jacocoInit[4] = true;
    }

    public final boolean isPreferredDealer(Trip it) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(it, "it");
        $jacocoInit[1] = true;
        // Reads the flag from the final destination as a primitive boolean.
        boolean preferredDealer = it.getFinalDestination().getPreferredDealer();
        $jacocoInit[2] = true;
        return preferredDealer;
    }

    @Override
    public final R apply(T t) {
        boolean[] $jacocoInit = $jacocoInit();
        // Boxed with Boolean.valueOf because a Function result must be an object; valueOf returns
        // the shared TRUE and FALSE constants.
        Boolean valueOf = Boolean.valueOf(isPreferredDealer((Trip) t));
        $jacocoInit[0] = true;
        return (R) valueOf;
    }

    PreferredDealerMapper() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
    }

    /**
     * Lazily loads and caches the probe array. Its length 5 matches indexes 0 to 4 used in this
     * class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = PreferredDealerMapper.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-2676831397417768263L,
                "de/torvatec/connected/lib/trips/view_models/TripStopViewModel$isPreferredDealer$1", 5);
            PreferredDealerMapper.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
