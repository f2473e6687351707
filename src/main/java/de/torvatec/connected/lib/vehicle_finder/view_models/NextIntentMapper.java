/*
 * Turns each toggle-map click into a ToggleMapView route. The view model maps the toggle relay
 * through the shared INSTANCE before merging it into the intents stream.
 */
package de.torvatec.connected.lib.vehicle_finder.view_models;

import de.torvatec.connected.lib.vehicle_finder.routes.A4aVehicleFinderRoute;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Stateless, so one instance serves every click. The type parameters go unused because apply takes
 * and returns Object.
 */
final class NextIntentMapper<T, R> implements Function<T, R> {

    private static transient boolean[] coverageProbes;
    public static final NextIntentMapper INSTANCE;

    static {
        boolean[] probes = initCoverageProbes();
        INSTANCE = new NextIntentMapper<>();
        probes[3] = true;
    }

    NextIntentMapper() {
        boolean[] probes = initCoverageProbes();
        probes[2] = true;
    }

    @Override
    public Object apply(Object click) {
        boolean[] probes = initCoverageProbes();
        // The cast throws ClassCastException for anything but Unit.
        A4aVehicleFinderRoute.ToggleMapView toggleMapView = nextIntent((Unit) click);
        probes[0] = true;
        return toggleMapView;
    }

    /**
     * The Unit is only null-checked. The same ToggleMapView.INSTANCE comes back every time, so two
     * toggles cannot be told apart by identity.
     */
    public final A4aVehicleFinderRoute.ToggleMapView nextIntent(Unit it) {
        boolean[] probes = initCoverageProbes();
        Intrinsics.checkParameterIsNotNull(it, "it");
        A4aVehicleFinderRoute.ToggleMapView toggleMapView = A4aVehicleFinderRoute.ToggleMapView.INSTANCE;
        probes[1] = true;
        return toggleMapView;
    }

    private static boolean[] initCoverageProbes() {
        boolean[] probes = coverageProbes;
        if (probes != null) {
            return probes;
        }
        // Fetched once and kept in the static field. The 4 slots cover probes 0 to 3; the static
        // initializer sets probe 3 and the constructor sets probe 2.
        probes = Offline.getProbes(1770865841189158958L,
                "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel$nextIntent$1", 4);
        coverageProbes = probes;
        return probes;
    }
}
