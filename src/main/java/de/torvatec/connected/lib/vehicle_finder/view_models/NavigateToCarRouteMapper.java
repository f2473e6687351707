/*
 * Wraps the cached vehicle LatLng in a ShowWalkingDirectionsToVehicle route. The view model runs
 * each navigate-to-car click's location through the shared INSTANCE, and the result reaches
 * subscribers only through the merged intents stream.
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
final class NavigateToCarRouteMapper<T, R> implements Function<T, R> {

    private static transient boolean[] coverageProbes;
    public static final NavigateToCarRouteMapper INSTANCE;

    static {
        boolean[] probes = initCoverageProbes();
        INSTANCE = new NavigateToCarRouteMapper<>();
        probes[4] = true;
    }

    NavigateToCarRouteMapper() {
        boolean[] probes = initCoverageProbes();
        probes[3] = true;
    }

    @Override
    public Object apply(Object latLng) {
        boolean[] probes = initCoverageProbes();
        // The cast throws ClassCastException for anything but a LatLng.
        A4aVehicleFinderRoute.ShowWalkingDirectionsToVehicle showWalkingDirectionsToVehicle = toRoute((LatLng) latLng);
        probes[0] = true;
        return showWalkingDirectionsToVehicle;
    }

    public final A4aVehicleFinderRoute.ShowWalkingDirectionsToVehicle toRoute(LatLng latLng) {
        boolean[] probes = initCoverageProbes();
        // A null location throws here instead of asking for directions to no position.
        Intrinsics.checkParameterIsNotNull(latLng, "latLng");
        probes[1] = true;
        A4aVehicleFinderRoute.ShowWalkingDirectionsToVehicle showWalkingDirectionsToVehicle = new A4aVehicleFinderRoute.ShowWalkingDirectionsToVehicle(latLng);
        probes[2] = true;
        return showWalkingDirectionsToVehicle;
    }

    private static boolean[] initCoverageProbes() {
        boolean[] probes = coverageProbes;
        if (probes != null) {
            return probes;
        }
        // Fetched once and kept in the static field. The 5 slots cover probes 0 to 4; the static
        // initializer sets probe 4 and the constructor sets probe 3.
        probes = Offline.getProbes(-2543071438390116086L,
                "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel$onNavigateToCarRoute$2",
                5);
        coverageProbes = probes;
        return probes;
    }
}
