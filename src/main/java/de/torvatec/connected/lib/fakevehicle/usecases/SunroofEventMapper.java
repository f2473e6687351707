/*
 * Wraps each ControlSunroof value in a GET CarDataEvent with the fixed event id 21, for use as an
 * RxJava 1 map function. The static block builds the one shared INSTANCE. call casts each element
 * and hands it to toCarDataEvent, which puts the sunroof value into the event unchanged.
 */
package de.torvatec.connected.lib.fakevehicle.usecases;

import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.data.ControlSunroof;

import org.jacoco.agent.rt.internal.Offline;

import rx.functions.Func1;

/**
 * A rxjava map mapper to transfor ControlSunroof instances to CarDataEvent instances
 *
 */
final class SunroofEventMapper<T, R> implements Func1<T, R> {
    /**
     * A single instance is enough because nothing is stored between calls.
     */
    public static final SunroofEventMapper INSTANCE;
    private static transient boolean[] $jacocoData;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new SunroofEventMapper();
        probes[3] = true;
    }

    SunroofEventMapper() {
        boolean[] zArr = $jacocoInit();
        zArr[2] = true;
    }

    @Override
    public Object call( Object sunroof ) {
        boolean[] zArr = $jacocoInit();
        // Non-ControlSunroof elements fail the cast with ClassCastException.
        CarDataEvent carDataEvent = toCarDataEvent( (ControlSunroof) sunroof );
        zArr[0] = true;
        return carDataEvent;
    }

    public final CarDataEvent toCarDataEvent( ControlSunroof input ) {
        boolean[] $jacocoInit = $jacocoInit();
        // The input, including null, is passed straight to the constructor as the payload.
        CarDataEvent carDataEvent = new CarDataEvent( 21, input, CarDataEvent.CarDataEventType.GET );
        $jacocoInit[1] = true;
        return carDataEvent;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result == null) {
            result = Offline.getProbes(-7269314728221422075L, "de/torvatec/connected/lib/a4a_fake_vehicle/use_cases/UseCaseScenario$getSunroofStatusStream$2", 4);
            $jacocoData = result;
        }
        return result;
    }
}
