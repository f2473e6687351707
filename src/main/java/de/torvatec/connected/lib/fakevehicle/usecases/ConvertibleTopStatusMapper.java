/*
 * Turns each ControlConvertibleTopPosition into a GET CarDataEvent with the fixed event id 12, for
 * use as an RxJava 1 map function. The static block builds the one shared INSTANCE. call casts
 * each element and delegates to toCarDataEvent, which wraps the position object as the event
 * payload.
 */
package de.torvatec.connected.lib.fakevehicle.usecases;

import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.data.ControlConvertibleTopPosition;

import org.jacoco.agent.rt.internal.Offline;

import rx.functions.Func1;

/**
 * A rxjava map mapper to transfor ControlConvertibleTopPosition instances to CarDataEvent instances
 *
 */
final class ConvertibleTopStatusMapper<T, R> implements Func1<T, R> {
    /**
     * A single shared object is enough because the mapper keeps no state between calls.
     */
    public static final ConvertibleTopStatusMapper INSTANCE;
    private static transient boolean[] $jacocoData;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new ConvertibleTopStatusMapper();
        probes[3] = true;
    }

    ConvertibleTopStatusMapper() {
        boolean[] zArr = $jacocoInit();
        zArr[2] = true;
    }

    @Override
    public Object call( Object topPosition ) {
        boolean[] zArr = $jacocoInit();
        CarDataEvent carDataEvent = toCarDataEvent( (ControlConvertibleTopPosition) topPosition );
        zArr[0] = true;
        return carDataEvent;
    }

    public final CarDataEvent toCarDataEvent( ControlConvertibleTopPosition input ) {
        boolean[] $jacocoInit = $jacocoInit();
        // The input object itself becomes the payload, so a null input reaches the CarDataEvent
        // constructor as null.
        CarDataEvent carDataEvent = new CarDataEvent( 12, input, CarDataEvent.CarDataEventType.GET );
        $jacocoInit[1] = true;
        return carDataEvent;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        // The array is created once and cached; its size of 4 covers index 3, set by the static
        // block, along with indexes 0 to 2.
        if (result == null) {
            result = Offline.getProbes(-832206467833389604L, "de/torvatec/connected/lib/a4a_fake_vehicle/use_cases/UseCaseScenario$getConvertableTopStatusStream$2", 4);
            $jacocoData = result;
        }
        return result;
    }
}
