/*
 * RxJava fallback function that turns any error into a one-item Observable emitting
 * RsuState.PENDING. startDownload passes INSTANCE to onErrorResumeNext, so a failed download start
 * yields PENDING instead of ending the stream; the Throwable is only null-checked.
 */
package de.torvatec.connected.lib.remote_software_update.view_models;

import de.torvatec.connected.lib.remote_software_update.models.RsuState;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

final class PendingOnErrorMapper<T, R> implements Function {
    private static transient boolean[] $jacocoData;
    /**
     * Single shared instance built in the static block; no state is kept between calls.
     */
    public static final PendingOnErrorMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        boolean[] $jacocoData = $jacocoInit();
        Observable<RsuState> pending = mapErrorToPending((Throwable) o);
        $jacocoData[0] = true;
        return pending;
    }

    public final Observable<RsuState> mapErrorToPending(Throwable it) {
        boolean[] $jacocoData = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(it, "<anonymous parameter 0>");
        $jacocoData[1] = true;
        // Emits PENDING once, then completes; startDownload's doOnNext writes it back into the
        // state relay.
        Observable just = Observable.just((Object)RsuState.PENDING);
        $jacocoData[2] = true;
        return just;
    }

    PendingOnErrorMapper() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[3] = true;
    }

    static {
        boolean[] $jacocoData = $jacocoInit();
        INSTANCE = new PendingOnErrorMapper();
        $jacocoData[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = PendingOnErrorMapper.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Probe count 5 covers indices 0 to 4 set in this class.
        probes = Offline.getProbes(1202175755640408899L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel$startDownload$2", 5);
        PendingOnErrorMapper.$jacocoData = probes;
        return probes;
    }
}
