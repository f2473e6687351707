/*
 * Stateless RxJava mapping function that turns each RsuState into an RsuStateRoute typed as
 * Route2. RsuViewModel maps its state BehaviorRelay through INSTANCE, so the initial PENDING and
 * every state written later reach the merged Route2 stream as routes.
 */
package de.torvatec.connected.lib.remote_software_update.view_models;

import de.torvatec.connected.lib.remote_software_update.models.RsuState;
import de.torvatec.connected.lib.remote_software_update.routes.Route2;
import de.torvatec.connected.lib.remote_software_update.routes.RsuStateRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

final class TransferStateRouteMapper<T, R> implements Function<T, R> {
    private static transient boolean[] $jacocoData;
    /**
     * Shared instance from the static block, reused for every subscription.
     */
    public static final TransferStateRouteMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        boolean[] $jacocoData = $jacocoInit();
        // A non-RsuState element fails this cast with ClassCastException.
        Route2 route = toTransferRoute((RsuState) o);
        $jacocoData[0] = true;
        return route;
    }

    public final Route2 toTransferRoute(RsuState it) {
        boolean[] $jacocoData = $jacocoInit();
        // A null state throws here, before any route is built.
        Intrinsics.checkParameterIsNotNull(it, "it");
        $jacocoData[1] = true;
        Route2 route = (Route2)new RsuStateRoute(it);
        $jacocoData[2] = true;
        return route;
    }

    TransferStateRouteMapper() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[3] = true;
    }

    static {
        boolean[] $jacocoData = $jacocoInit();
        INSTANCE = new TransferStateRouteMapper();
        $jacocoData[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = TransferStateRouteMapper.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Probe count 5 covers indices 0 to 4 set in this class.
        probes = Offline.getProbes(-807672288463986188L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel$transferStateStream$1", 5);
        TransferStateRouteMapper.$jacocoData = probes;
        return probes;
    }
}
