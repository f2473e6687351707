/*
 * Gets the coordinates out of a vehicle status, as a Kotlin one-argument function. The view model
 * uses its shared INSTANCE to derive the vehicle location from the cached status. Every method
 * first fetches the JaCoCo probe array and marks the probe for the step it reached.
 */
package de.torvatec.connected.lib.vehicle_finder.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

final class A4ALocationMapper extends Lambda implements Function1 {

    private static transient boolean[] coverageProbes;

    public static final A4ALocationMapper INSTANCE;

    static {
        boolean[] probes = initCoverageProbes();
        INSTANCE = new A4ALocationMapper();
        probes[4] = true;
    }

    A4ALocationMapper() {
        super(1);
        boolean[] probes = initCoverageProbes();
        probes[3] = true;
    }

    @Override
    public Object invoke(Object status) {
        boolean[] probes = initCoverageProbes();
        // The cast makes any argument that is not a status fail with ClassCastException before the
        // typed overload runs.
        LatLng coordinates = invoke((A4AVehicleStatus) status);
        probes[0] = true;
        return coordinates;
    }

    public final LatLng invoke(A4AVehicleStatus it) {
        boolean[] probes = initCoverageProbes();
        // A null status throws here, so coordinates() is only called on a real status.
        Intrinsics.checkParameterIsNotNull(it, "it");
        probes[1] = true;
        LatLng coordinates = it.coordinates();
        probes[2] = true;
        return coordinates;
    }

    private static boolean[] initCoverageProbes() {
        boolean[] probes = coverageProbes;
        if (probes != null) {
            return probes;
        }
        // The array is fetched once and then kept in the static field. Its 5 slots cover probes 0
        // to 4.
        probes = Offline.getProbes(-3561356043011836884L,
                "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel$a4aLocation$1", 5);
        coverageProbes = probes;
        return probes;
    }
}
