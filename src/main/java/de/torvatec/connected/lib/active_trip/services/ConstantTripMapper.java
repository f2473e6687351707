/*
 * RxJava function that ignores each location it receives and returns the one Trip fixed at
 * construction, turning a stream of qualifying positions into a stream of that trip.
 */
package de.torvatec.connected.lib.active_trip.services;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ConstantTripMapper<T, R> implements Function<T, R> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Set once in the constructor and returned unchanged by every mapping call; the constructor
     * does not check it, so it may be null.
     */
    final Trip trip;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(2668522600263878766L, "de/torvatec/connected/lib/active_trip/services/ActiveTripArrivedAtDestinationScheduler$destinationReached$4", 3);
        $jacocoData = probes;
        return probes;
    }

    ConstantTripMapper(Trip trip) {
        boolean[] $jacocoInit = $jacocoInit();
        this.trip = trip;
        $jacocoInit[2] = true;
    }

    public final Trip mapToTrip(LatLng latLng) {
        boolean[] $jacocoInit = $jacocoInit();
        // Rejects a null location with an exception, even though the value is otherwise unused.
        Intrinsics.checkParameterIsNotNull(latLng, "it");
        Trip trip2 = this.trip;
        $jacocoInit[1] = true;
        return trip2;
    }

    @Override
    public Object apply(Object location) {
        boolean[] $jacocoInit = $jacocoInit();
        Trip mapToTrip = mapToTrip((LatLng) location);
        $jacocoInit[0] = true;
        return mapToTrip;
    }
}
