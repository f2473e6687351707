/*
 * Turns any failure in the expiry check into a SmartAccessDetailsErrorRoute, so the view gets a
 * route instead of an error signal. The view model hands the shared INSTANCE to onErrorReturn in
 * expirationDateCheck. The mapper holds no state, so a single instance serves every call.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsErrorRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ExpirationErrorMapper<T, R> implements Function {
    private static transient boolean[] $jacocoData = null;
    /**
     * Stateless singleton, created once in the static block below.
     */
    public static final ExpirationErrorMapper INSTANCE;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new ExpirationErrorMapper<>();
        probes[4] = true;
    }

    @Override
    public Object apply(Object o) {
        boolean[] probes = $jacocoInit();
        // onErrorReturn only ever passes a Throwable, so this cast matches what RxJava delivers.
        SmartAccessDetailsErrorRoute route = map((Throwable) o);
        probes[0] = true;
        return route;
    }

    /**
     * The throwable is wrapped unchanged, keeping its type and message; a null argument throws
     * from the guard before the route is built.
     */
    public final SmartAccessDetailsErrorRoute map(Throwable it) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(it, "it");
        probes[1] = true;
        SmartAccessDetailsErrorRoute smartAccessDetailsErrorRoute = new SmartAccessDetailsErrorRoute(it);
        probes[2] = true;
        return smartAccessDetailsErrorRoute;
    }

    ExpirationErrorMapper() {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
    }

    /**
     * Lazy probe lookup; the array length of 5 matches the highest probe index used here, 4, plus
     * one.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(387516192203490179L,
                    "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$expirationDateCheck$2",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
