/*
 * Kotlin one-argument function object that reduces an A4AVehicleStatus to its LatLng coordinates,
 * shared through a single INSTANCE because it holds no state.
 */
package de.torvatec.connected.lib.active_trip.services;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VehicleLocationMapper extends Lambda implements Function1 {
    private static transient boolean[] $jacocoData = null;
    /**
     * Created once in the static initializer; callers use this instance instead of constructing
     * new mappers.
     */
    public static final VehicleLocationMapper INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new VehicleLocationMapper();
        $jacocoInit[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(6068963233266402663L, "de/torvatec/connected/lib/active_trip/services/ActiveTripArrivedAtDestinationScheduler$destinationReached$1", 4);
        $jacocoData = probes;
        return probes;
    }

    VehicleLocationMapper() {
        // Lambda's constructor takes the arity, here 1, matching Function1.
        super(1);
        $jacocoInit()[2] = true;
    }

    public final LatLng toLatLng(A4AVehicleStatus aA4AVehicleStatus) {
        boolean[] $jacocoInit = $jacocoInit();
        LatLng coordinates = aA4AVehicleStatus.coordinates();
        $jacocoInit[1] = true;
        return coordinates;
    }

    @Override
    public Object invoke(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        LatLng latLng = toLatLng((A4AVehicleStatus) obj);
        $jacocoInit[0] = true;
        return latLng;
    }
}
