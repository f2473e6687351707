/*
 * The map step in the trip-to-commute-data chain. TripToCommuteDataFunction creates one for each
 * trip and passes itself in, and each CommuteData from observeTrip goes through that function's
 * $transform. RxJava calls the untyped apply, which casts to CommuteData and forwards to the typed
 * one.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import de.torvatec.connected.lib.commute_data.CommuteData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/* Applies the caller's transform to each commute data update. */
final class CommuteDataMapper<T, R> implements Function {
    private static transient boolean[] $jacocoData;
    /**
     * This is the enclosing function, and its $transform is read on every apply, so the mapper
     * keeps no transform of its own.
     */
    final TripToCommuteDataFunction this$0;

    CommuteDataMapper(TripToCommuteDataFunction tripToCommuteDataFunction) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = tripToCommuteDataFunction;
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CommuteDataMapper.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1344278471291621651L, "de/torvatec/connected/lib/common/kotlin_extensions/ActiveTripExtensionsKt$switchMapCommuteDataUpdates$1$$special$$inlined$let$lambda$1", 4);
        CommuteDataMapper.$jacocoData = probes;
        return probes;
    }

    public final T apply(CommuteData commuteData) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
        $jacocoInit[2] = true;
        // The result is cast to T without a check. RxJava 2's map rejects null, so a transform
        // that returns null ends the stream with a NullPointerException.
        Object invoke = this.this$0.$transform.invoke(commuteData);
        $jacocoInit[3] = true;
        return (T) invoke;
    }

    @Override
    public Object apply(Object o) {
        boolean[] $jacocoInit = $jacocoInit();
        // A value other than CommuteData would throw ClassCastException, but observeTrip emits
        // CommuteData, so the cast holds in the chain TripToCommuteDataFunction builds.
        T result = apply((CommuteData) o);
        $jacocoInit[1] = true;
        return result;
    }
}
