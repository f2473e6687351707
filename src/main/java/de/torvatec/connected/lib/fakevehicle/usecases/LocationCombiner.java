/*
 * Combines a Long tick and a LatLng into a result that is only the LatLng, for use as an RxJava 1
 * two-argument function. call casts both arguments, and selectLocation returns the location
 * unchanged, so the tick adds nothing to the emitted value. A single shared INSTANCE is built in
 * the static block.
 */
package de.torvatec.connected.lib.fakevehicle.usecases;

import com.velmeto.api.maps.model.LatLng;

import org.jacoco.agent.rt.internal.Offline;

import rx.functions.Func2;

/**
 * Simple class to combine a Long and a LatLng into one LatLng.
 */
final class LocationCombiner<T1, T2, R> implements Func2 {
    /**
     * Stateless, so one shared object is enough.
     */
    public static final LocationCombiner INSTANCE;
    private static transient boolean[] $jacocoData;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new LocationCombiner();
        probes[3] = true;
    }

    LocationCombiner() {
        boolean[] zArr = $jacocoInit();
        zArr[2] = true;
    }

    @Override
    public Object call( Object tick, Object location ) {
        boolean[] zArr = $jacocoInit();
        // Both casts run before selection, so a non-Long tick throws ClassCastException even
        // though its value is never used.
        LatLng latLng = selectLocation( (Long) tick, (LatLng) location );
        zArr[0] = true;
        return latLng;
    }

    /**
     * Example: tick 5 with the point (48.1, 11.5) yields that same point object, and the 5 is
     * discarded.
     */
    public final LatLng selectLocation( Long ignored, LatLng location ) {
        $jacocoInit()[1] = true;
        return location;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result == null) {
            result = Offline.getProbes(33199873130423629L, "de/torvatec/connected/lib/a4a_fake_vehicle/use_cases/UseCaseScenario$getCurrentLocationStream$1", 4);
            $jacocoData = result;
        }
        return result;
    }
}
