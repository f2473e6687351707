/*
 * Kotlin function object that maps an `ActiveTripWrapper` to its trip. It is shared through the
 * single `INSTANCE`, and `super(1)` sets the arity to one argument, matching `Function1`. `invoke`
 * returns the wrapper's trip as is, which may be null when there is no active trip.
 */
package de.torvatec.connected.lib.active_trip.services;

import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TripExtractor extends Lambda<Trip> implements Function1<ActiveTripWrapper, Trip> {
    public static final TripExtractor INSTANCE;

    static {
        INSTANCE = new TripExtractor();
    }

    TripExtractor() {
        super(1);
    }

    @Override
    public final Trip invoke(ActiveTripWrapper it) {
        return it.getTrip();
    }
}
