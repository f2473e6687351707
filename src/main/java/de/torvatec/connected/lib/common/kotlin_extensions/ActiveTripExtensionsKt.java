/*
 * Turns a stream of active-trip updates into a stream of values derived from that trip's commute
 * data, for any result type T. Each trip emission goes to a TripToCommuteDataFunction through
 * switchMap, so only the latest trip's commute stream stays subscribed. The placeholder is emitted
 * first for each trip, or alone when the wrapper holds no trip.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveTripExtensionsKt {
    private static transient boolean[] $jacocoData;

    /**
     * switchMap drops the previous inner stream when a new ActiveTripWrapper arrives, so updates
     * from an earlier trip stop reaching subscribers once the trip changes. The placeholder must
     * be non-null, because the check below throws otherwise.
     */
    public static final <T> Observable<T> switchMapCommuteDataUpdates(Observable<ActiveTripWrapper> receiver$0, CommuteRepository commuteDataService, T placeholder, Function1<? super CommuteData, ? extends T> transform) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
        Intrinsics.checkParameterIsNotNull(commuteDataService, "commuteDataService");
        Intrinsics.checkParameterIsNotNull(placeholder, "placeholder");
        Intrinsics.checkParameterIsNotNull(transform, "transform");
        $jacocoInit[0] = true;
        Observable<T> switchMap = receiver$0.switchMap(new TripToCommuteDataFunction(commuteDataService, transform, placeholder));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "switchMap { (trip) ->\n  …e.just(placeholder)\n    }");
        $jacocoInit[1] = true;
        return switchMap;
    }

    /**
     * Fetches the JaCoCo probe array on the first call and caches it in the static field; each
     * $jacocoInit[n] = true records that a code point ran.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ActiveTripExtensionsKt.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(4745517507374806793L, "de/torvatec/connected/lib/common/kotlin_extensions/ActiveTripExtensionsKt", 2);
        ActiveTripExtensionsKt.$jacocoData = probes;
        return probes;
    }
}
