/*
 * A stateless RxJava Function that turns any Unit emission into RouteStatus.REMOTE_HISTORY.
 * DebugCarAreaViewModel maps its reset relay through INSTANCE to build the stream it returns from
 * observeState.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import de.torvatec.connected.lib.bender.navigation.RouteStatus;
import io.reactivex.functions.Function;
import kotlin.Unit;
import org.jacoco.agent.rt.internal.Offline;

final class RemoteHistoryMapper<T, R> implements Function<Unit, RouteStatus> {
    private static transient boolean[] $jacocoData = null;

    public static final RemoteHistoryMapper INSTANCE;

    /**
     * Ignores its argument, so even a null input yields REMOTE_HISTORY.
     */
    public final RouteStatus mapToRemoteHistory(Unit it) {
        boolean[] $jacocoData = $jacocoInit();
        RouteStatus routeStatus = RouteStatus.REMOTE_HISTORY;
        $jacocoData[1] = true;
        return routeStatus;
    }

    RemoteHistoryMapper() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[2] = true;
    }

    @Override
    public RouteStatus apply(Unit unit) {
        boolean[] $jacocoData = $jacocoInit();
        // apply is the method RxJava calls for each item, and it simply delegates here.
        RouteStatus routeStatus = mapToRemoteHistory(unit);
        $jacocoData[0] = true;
        return routeStatus;
    }

    static {
        boolean[] $jacocoData = $jacocoInit();
        // One shared instance serves every stream, since the mapper holds no state.
        INSTANCE = new RemoteHistoryMapper<>();
        $jacocoData[3] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7721202725038909124L,
                    "de/torvatec/connected/lib/bender/view_models/DebugCarAreaViewModel$nextRoute$1", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
