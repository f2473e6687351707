/*
 * Wraps the user's LatLng in a CenterOnUser route. The view model feeds it the last known user
 * location read on each locate-me click, through the shared INSTANCE.
 */
package de.torvatec.connected.lib.vehicle_finder.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.vehicle_finder.routes.A4aVehicleFinderRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Stateless, so one instance serves every click. The type parameters go unused because apply takes
 * and returns Object.
 */
final class LocateMeRouteMapper<T, R> implements Function<T, R> {

    private static transient boolean[] coverageProbes;
    public static final LocateMeRouteMapper INSTANCE;

    static {
        boolean[] probes = initCoverageProbes();
        INSTANCE = new LocateMeRouteMapper<>();
        probes[4] = true;
    }

    LocateMeRouteMapper() {
        boolean[] probes = initCoverageProbes();
        probes[3] = true;
    }

    @Override
    public Object apply(Object latLng) {
        boolean[] probes = initCoverageProbes();
        // The cast throws ClassCastException for anything but a LatLng.
        A4aVehicleFinderRoute.CenterOnUser centerOnUser = toRoute((LatLng) latLng);
        probes[0] = true;
        return centerOnUser;
    }

    public final A4aVehicleFinderRoute.CenterOnUser toRoute(LatLng userLatLng) {
        boolean[] probes = initCoverageProbes();
        // A null user location throws here, so no CenterOnUser is ever built without a position.
        Intrinsics.checkParameterIsNotNull(userLatLng, "userLatLng");
        probes[1] = true;
        A4aVehicleFinderRoute.CenterOnUser centerOnUser = new A4aVehicleFinderRoute.CenterOnUser(userLatLng);
        probes[2] = true;
        return centerOnUser;
    }

    private static boolean[] initCoverageProbes() {
        boolean[] probes = coverageProbes;
        if (probes != null) {
            return probes;
        }
        // Fetched once and kept in the static field. The 5 slots cover probes 0 to 4; the static
        // initializer sets probe 4 and the constructor sets probe 3.
        probes = Offline.getProbes(-73232338191071315L,
                "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel$onLocateMeRoute$2", 5);
        coverageProbes = probes;
        return probes;
    }
}
