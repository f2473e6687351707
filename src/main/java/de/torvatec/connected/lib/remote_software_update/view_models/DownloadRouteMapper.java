/*
 * Stateless RxJava mapping function that wraps an RsuState in an RsuStateRoute typed as Route2.
 * RsuViewModel.startDownload applies the shared INSTANCE as its last step, so each state that
 * chain writes into the state relay also reaches the trigger source as a route.
 */
package de.torvatec.connected.lib.remote_software_update.view_models;

import de.torvatec.connected.lib.remote_software_update.models.RsuState;
import de.torvatec.connected.lib.remote_software_update.routes.Route2;
import de.torvatec.connected.lib.remote_software_update.routes.RsuStateRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

final class DownloadRouteMapper<T, R> implements Function<T, R> {
    private static transient boolean[] $jacocoData;
    /**
     * Created once in the static block and reused by every subscription; the object keeps no
     * per-call state.
     */
    public static final DownloadRouteMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        boolean[] $jacocoData = $jacocoInit();
        // A non-RsuState element fails this cast with ClassCastException before any route exists.
        Route2 route = toDownloadRoute((RsuState) o);
        $jacocoData[0] = true;
        return route;
    }

    public final Route2 toDownloadRoute(RsuState it) {
        boolean[] $jacocoData = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(it, "it");
        $jacocoData[1] = true;
        Route2 route = (Route2)new RsuStateRoute(it);
        $jacocoData[2] = true;
        return route;
    }

    DownloadRouteMapper() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[3] = true;
    }

    static {
        boolean[] $jacocoData = $jacocoInit();
        INSTANCE = new DownloadRouteMapper();
        $jacocoData[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = DownloadRouteMapper.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Probe count 5 covers indices 0 to 4 set in this class; the array is fetched once and
        // then cached in the static field.
        probes = Offline.getProbes(8583170085732827766L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel$startDownload$4", 5);
        DownloadRouteMapper.$jacocoData = probes;
        return probes;
    }
}
