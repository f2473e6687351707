/*
 * Stateless RxJava mapping function that wraps each RsuUpdateInformation in an
 * UpdateInformationRoute. RsuViewModel.getRsuInformation maps the service's update information
 * stream through INSTANCE, so every fetched update becomes one route in the merged Route2 stream.
 */
package de.torvatec.connected.lib.remote_software_update.view_models;

import de.torvatec.connected.lib.remote_software_update.models.RsuUpdateInformation;
import de.torvatec.connected.lib.remote_software_update.routes.UpdateInformationRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

final class UpdateInformationMapper<T, R> implements Function<T, R> {
    private static transient boolean[] $jacocoData;
    /**
     * Shared instance built once in the static block and reused across subscriptions.
     */
    public static final UpdateInformationMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        boolean[] $jacocoData = $jacocoInit();
        // A non-RsuUpdateInformation element fails this cast with ClassCastException.
        UpdateInformationRoute updateInformationRoute = mapUpdateInformation((RsuUpdateInformation) o);
        $jacocoData[0] = true;
        return updateInformationRoute;
    }

    public final UpdateInformationRoute mapUpdateInformation(RsuUpdateInformation it) {
        boolean[] $jacocoData = $jacocoInit();
        // A null update information throws here; otherwise the value is passed to the route
        // unchanged.
        Intrinsics.checkParameterIsNotNull(it, "updateInformation");
        $jacocoData[1] = true;
        UpdateInformationRoute updateInformationRoute = new UpdateInformationRoute(it);
        $jacocoData[2] = true;
        return updateInformationRoute;
    }

    UpdateInformationMapper() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[3] = true;
    }

    static {
        boolean[] $jacocoData = $jacocoInit();
        INSTANCE = new UpdateInformationMapper();
        $jacocoData[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = UpdateInformationMapper.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Probe count 5 covers indices 0 to 4 set in this class.
        probes = Offline.getProbes(881011032153601808L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel$getRsuInformation$1", 5);
        UpdateInformationMapper.$jacocoData = probes;
        return probes;
    }
}
