/*
 * Converts map LatLng points into NavigationCurrentPosition values, for use as an RxJava 1 map
 * function. One stateless INSTANCE is created in the static block. call casts each element to
 * LatLng, and toNavigationPosition copies its latitude and longitude into a new position object.
 */
package de.torvatec.connected.lib.fakevehicle.usecases;

import com.sysalio.connected.car.data.NavigationCurrentPosition;
import com.velmeto.api.maps.model.LatLng;

import org.jacoco.agent.rt.internal.Offline;

import rx.functions.Func1;

/**
 * rxjava map mapper to transform LatLng instances to NavigationCurrentPosition instances
 *
 */
final class CurrentPositionMapper<T, R> implements Func1<T, R> {
    /**
     * Shared because conversion depends only on the argument passed in.
     */
    public static final CurrentPositionMapper INSTANCE;
    private static transient boolean[] $jacocoData;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new CurrentPositionMapper();
        probes[3] = true;
    }

    CurrentPositionMapper() {
        boolean[] zArr = $jacocoInit();
        zArr[2] = true;
    }

    @Override
    public Object call( Object position ) {
        boolean[] zArr = $jacocoInit();
        // A non-LatLng element fails here with ClassCastException.
        NavigationCurrentPosition navigationCurrentPosition = toNavigationPosition( (LatLng) position );
        zArr[0] = true;
        return navigationCurrentPosition;
    }

    public final NavigationCurrentPosition toNavigationPosition( LatLng input ) {
        boolean[] $jacocoInit = $jacocoInit();
        // The coordinate fields are read directly, so a null LatLng throws NullPointerException.
        // Example: latitude 48.1 and longitude 11.5 give a position built from 48.1 and 11.5, in
        // that order.
        NavigationCurrentPosition navigationCurrentPosition = new NavigationCurrentPosition( input.latitude, input.longitude );
        $jacocoInit[1] = true;
        return navigationCurrentPosition;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result == null) {
            result = Offline.getProbes(6291513356966845396L, "de/torvatec/connected/lib/a4a_fake_vehicle/use_cases/UseCaseScenario$getCurrentLocationStream$2", 4);
            $jacocoData = result;
        }
        return result;
    }
}
