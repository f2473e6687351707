package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessVehicleImageErrorRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an image-loading error into a vehicle-image error route. This keeps it apart from the
 * details error route used for slot and expiry failures.
 */
final class VehicleImageErrorMapper<T, R> implements Function {
    private static transient boolean[] $jacocoData = null;
    public static final VehicleImageErrorMapper INSTANCE;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new VehicleImageErrorMapper<>();
        probes[4] = true;
    }

    @Override
    public Object apply(Object o) {
        boolean[] probes = $jacocoInit();
        SmartAccessVehicleImageErrorRoute route = map((Throwable) o);
        probes[0] = true;
        return route;
    }

    /**
     * The error route wraps the original Throwable, and the argument must be non-null.
     */
    public final SmartAccessVehicleImageErrorRoute map(Throwable it) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(it, "it");
        probes[1] = true;
        SmartAccessVehicleImageErrorRoute smartAccessVehicleImageErrorRoute = new SmartAccessVehicleImageErrorRoute(it);
        probes[2] = true;
        return smartAccessVehicleImageErrorRoute;
    }

    VehicleImageErrorMapper() {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6124169618292740238L,
                    "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$requestVehicleImage$2",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
