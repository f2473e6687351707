/*
 * Wraps a vehicle LatLng in a CenterOnVehicle route. The view model maps both the initial vehicle
 * location and each locate-car result through the shared INSTANCE.
 */
package de.torvatec.connected.lib.vehicle_finder.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.vehicle_finder.routes.A4aVehicleFinderRoute;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Stateless, so one instance serves every subscriber. The type parameters go unused because apply
 * takes and returns Object.
 */
final class LocateCarRouteMapper<T, R> implements Function<T, R> {

    private static transient boolean[] coverageProbes;
    public static final LocateCarRouteMapper INSTANCE;

    static {
        boolean[] probes = initCoverageProbes();
        INSTANCE = new LocateCarRouteMapper<>();
        probes[4] = true;
    }

    LocateCarRouteMapper() {
        boolean[] probes = initCoverageProbes();
        probes[3] = true;
    }

    @Override
    public Object apply(Object latLng) {
        boolean[] probes = initCoverageProbes();
        // The cast throws ClassCastException for anything but a LatLng.
        A4aVehicleFinderRoute.CenterOnVehicle centerOnVehicle = toRoute((LatLng) latLng);
        probes[0] = true;
        return centerOnVehicle;
    }

    public final A4aVehicleFinderRoute.CenterOnVehicle toRoute(LatLng vehicleLatLng) {
        boolean[] probes = initCoverageProbes();
        // A null location throws here rather than producing a route with no position.
        Intrinsics.checkParameterIsNotNull(vehicleLatLng, "vehicleLatLng");
        probes[1] = true;
        A4aVehicleFinderRoute.CenterOnVehicle centerOnVehicle = new A4aVehicleFinderRoute.CenterOnVehicle(vehicleLatLng);
        probes[2] = true;
        return centerOnVehicle;
    }

    private static boolean[] initCoverageProbes() {
        boolean[] probes = coverageProbes;
        if (probes != null) {
            return probes;
        }
        // Fetched once and cached in the static field. The 5 slots cover probes 0 to 4; the static
        // initializer sets probe 4 and the constructor sets probe 3.
        probes = Offline.getProbes(-2540274654750187502L,
                "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel$onLocateCarRoute$2", 5);
        coverageProbes = probes;
        return probes;
    }
}
