/*
 * Wraps a fetched vehicle image file in a RequestedVehicleImageRoute, so the view model can emit
 * it alongside its other detail routes. The view model maps its vehicle image stream through the
 * shared INSTANCE. Errors never reach this mapper, because map passes errors downstream, where
 * VehicleImageErrorMapper handles them with onErrorReturn.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.RequestedVehicleImageRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

final class VehicleImageMapper<T, R> implements Function<T, R> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Stateless, so the one instance created in the static block is shared by every caller.
     */
    public static final VehicleImageMapper INSTANCE;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new VehicleImageMapper<>();
        probes[4] = true;
    }

    @Override
    public Object apply(Object o) {
        boolean[] probes = $jacocoInit();
        // The cast matches the File items emitted by the view model's vehicle image stream.
        SmartAccessDetailsRoute route = map((File) o);
        probes[0] = true;
        return route;
    }

    /**
     * The file is passed through unchanged; a null file throws from the guard before the route is
     * built.
     */
    public final SmartAccessDetailsRoute map(File it) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(it, "it");
        probes[1] = true;
        SmartAccessDetailsRoute smartAccessDetailsRoute = new RequestedVehicleImageRoute(it);
        probes[2] = true;
        return smartAccessDetailsRoute;
    }

    VehicleImageMapper() {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2621049856287855787L,
                    "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$requestVehicleImage$1",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
