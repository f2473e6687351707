/*
 * Adapts a car data event stream into its payloads: the untyped apply casts its argument to
 * CarDataEvent and returns the event's value field, shared through INSTANCE.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import com.sysalio.connected.car.CarDataEvent;

import io.reactivex.functions.Function;

final class CarDataEventValueMapper<T, R> implements Function<T, R> {
    public static final CarDataEventValueMapper INSTANCE = new CarDataEventValueMapper();

    @Override
    public Object apply(Object event) {
        return apply((CarDataEvent) event);
    }

    CarDataEventValueMapper() {
    }

    public final Object apply(CarDataEvent carDataEvent) {
        return carDataEvent.value;
    }
}
