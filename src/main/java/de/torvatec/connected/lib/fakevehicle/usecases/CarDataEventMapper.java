/*
 * Wraps each incoming BaseCarDataValue in a GET CarDataEvent carrying the event id fixed when the
 * mapper is built, for use as an RxJava 1 map function. call casts its argument and hands it to
 * toCarDataEvent, which builds the event. Unlike the other mappers in this package, it has no
 * shared INSTANCE, so each id needs its own mapper object.
 */
package de.torvatec.connected.lib.fakevehicle.usecases;

import com.sysalio.connected.car.BaseCarDataValue;
import com.sysalio.connected.car.CarDataEvent;

import org.jacoco.agent.rt.internal.Offline;

import rx.functions.Func1;

/**
 * A rxjava map mapper to transfor BaseCarDataValue instances to CarDataEvent instances
 *
 */
final class CarDataEventMapper<T, R> implements Func1<T, R> {
    private static transient boolean[] $jacocoData;
    /**
     * Copied into every event this instance builds; being final, one mapper always emits one id.
     */
    final int eventId;

    CarDataEventMapper( int eventId ) {
        boolean[] zArr = $jacocoInit();
        this.eventId = eventId;
        zArr[2] = true;
    }

    @Override
    public Object call( Object value ) {
        boolean[] zArr = $jacocoInit();
        CarDataEvent carDataEvent = toCarDataEvent( (BaseCarDataValue) value );
        zArr[0] = true;
        return carDataEvent;
    }

    public final CarDataEvent toCarDataEvent( BaseCarDataValue incomingStatus ) {
        boolean[] $jacocoInit = $jacocoInit();
        CarDataEvent carDataEvent = new CarDataEvent( eventId, incomingStatus, CarDataEvent.CarDataEventType.GET );
        $jacocoInit[1] = true;
        return carDataEvent;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        // The first call fetches and caches the array; its size of 3 covers indexes 0 to 2, set by
        // call, toCarDataEvent and the constructor.
        if (result == null) {
            result = Offline.getProbes(-8707661713674192797L, "de/torvatec/connected/lib/a4a_fake_vehicle/use_cases/UseCaseScenario$toCarDataEventStream$1", 3);
            $jacocoData = result;
        }
        return result;
    }
}
