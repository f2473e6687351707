/*
 * Wraps each DrivingGear value in a GET CarDataEvent carrying event id 37, for use as an RxJava 1
 * map function. The static block creates the one shared INSTANCE. call casts each element, and
 * toCarDataEvent builds the event around the gear without altering it.
 */
package de.torvatec.connected.lib.fakevehicle.usecases;

import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.data.DrivingGear;

import org.jacoco.agent.rt.internal.Offline;

import rx.functions.Func1;

/**
 * A rxjava map mapper to transfor DrivingGear instances to CarDataEvent instances
 *
 */
final class GearEventMapper<T, R> implements Func1<T, R> {
    /**
     * One instance serves every stream, since nothing is stored per call.
     */
    public static final GearEventMapper INSTANCE;
    private static transient boolean[] $jacocoData;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new GearEventMapper();
        probes[3] = true;
    }

    GearEventMapper() {
        boolean[] zArr = $jacocoInit();
        zArr[2] = true;
    }

    @Override
    public Object call( Object gear ) {
        boolean[] zArr = $jacocoInit();
        // An element of another type fails the cast with ClassCastException.
        CarDataEvent carDataEvent = toCarDataEvent( (DrivingGear) gear );
        zArr[0] = true;
        return carDataEvent;
    }

    public final CarDataEvent toCarDataEvent( DrivingGear input ) {
        boolean[] $jacocoInit = $jacocoInit();
        // The gear object is the payload as given; no copy or check is made.
        CarDataEvent carDataEvent = new CarDataEvent( 37, input, CarDataEvent.CarDataEventType.GET );
        $jacocoInit[1] = true;
        return carDataEvent;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result == null) {
            result = Offline.getProbes(-1645864193060923027L, "de/torvatec/connected/lib/a4a_fake_vehicle/use_cases/UseCaseScenario$getGearStream$2", 4);
            $jacocoData = result;
        }
        return result;
    }
}
