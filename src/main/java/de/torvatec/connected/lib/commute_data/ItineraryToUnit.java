/*
 * Discards the matched itinerary and returns Unit.INSTANCE, letting per-itinerary refresh triggers
 * merge with the Unit-typed network refresh relay.
 */
package de.torvatec.connected.lib.commute_data;

import io.reactivex.functions.Function;

import kotlin.Unit;

/*package*/final class ItineraryToUnit<T, R> implements Function<T, R> {

    public final static ItineraryToUnit INSTANCE = new ItineraryToUnit();

    @Override
    public Object apply(Object o) {
        consume((Itinerary) o);
        return Unit.INSTANCE;
    }

    public final void consume(Itinerary it) {
    }

}
