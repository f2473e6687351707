/*
 * Wraps each NavigationCurrentPosition in a GET CarDataEvent with the fixed event id 62, for use
 * as an RxJava 1 map function. The static block creates the one shared INSTANCE. call casts each
 * element and passes it to toCarDataEvent, which builds the event with the position as payload.
 */
package de.torvatec.connected.lib.fakevehicle.usecases;

import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.data.NavigationCurrentPosition;

import org.jacoco.agent.rt.internal.Offline;

import rx.functions.Func1;

/**
 * A rxjava map mapper to transfor NavigationCurrentPosition instances to CarDataEvent instances
 *
 */
final class NavigationPositionEventMapper<T, R> implements Func1<T, R> {
    /**
     * Shared because the mapper holds no per-call state.
     */
    public static final NavigationPositionEventMapper INSTANCE;
    private static transient boolean[] $jacocoData;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new NavigationPositionEventMapper();
        probes[3] = true;
    }

    NavigationPositionEventMapper() {
        boolean[] zArr = $jacocoInit();
        zArr[2] = true;
    }

    @Override
    public Object call( Object position ) {
        boolean[] zArr = $jacocoInit();
        // An element that is not a NavigationCurrentPosition throws ClassCastException here.
        CarDataEvent carDataEvent = toCarDataEvent( (NavigationCurrentPosition) position );
        zArr[0] = true;
        return carDataEvent;
    }

    public final CarDataEvent toCarDataEvent( NavigationCurrentPosition input ) {
        boolean[] $jacocoInit = $jacocoInit();
        // The position object is used as the payload directly, with no copy, so later changes to
        // it would show through the event.
        CarDataEvent carDataEvent = new CarDataEvent( 62, input, CarDataEvent.CarDataEventType.GET );
        $jacocoInit[1] = true;
        return carDataEvent;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result == null) {
            result = Offline.getProbes(-3871777687413931224L, "de/torvatec/connected/lib/a4a_fake_vehicle/use_cases/UseCaseScenario$getCurrentLocationStream$3", 4);
            $jacocoData = result;
        }
        return result;
    }
}
