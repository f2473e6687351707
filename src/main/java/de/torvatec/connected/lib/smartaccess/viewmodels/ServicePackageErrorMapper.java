/*
 * Converts a failure in building the service-package extension route into a
 * SmartAccessDetailsErrorRoute. getServicePackageExtension attaches the shared INSTANCE with
 * onErrorReturn inside its flatMap. One failed lookup therefore yields a single error route and
 * ends only that inner stream. Later emissions of the triggering relay can still start new
 * lookups.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsErrorRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ServicePackageErrorMapper<T, R> implements Function {
    private static transient boolean[] $jacocoData = null;
    /**
     * Single shared instance; safe to reuse because the class keeps no fields besides the probe
     * cache.
     */
    public static final ServicePackageErrorMapper INSTANCE;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new ServicePackageErrorMapper<>();
        probes[4] = true;
    }

    @Override
    public Object apply(Object o) {
        boolean[] probes = $jacocoInit();
        // RxJava hands onErrorReturn a Throwable, so this cast holds for every error it receives.
        SmartAccessDetailsErrorRoute route = map((Throwable) o);
        probes[0] = true;
        return route;
    }

    public final SmartAccessDetailsErrorRoute map(Throwable it) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(it, "it");
        probes[1] = true;
        // The throwable is passed through as is, so the route carries the original error.
        SmartAccessDetailsErrorRoute smartAccessDetailsErrorRoute = new SmartAccessDetailsErrorRoute(it);
        probes[2] = true;
        return smartAccessDetailsErrorRoute;
    }

    ServicePackageErrorMapper() {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(8262368195161307791L,
                    "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$getServicePackageExtension$1$2",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
