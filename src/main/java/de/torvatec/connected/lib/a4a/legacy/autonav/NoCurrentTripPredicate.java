package de.torvatec.connected.lib.a4a.legacy.autonav;

import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;

import io.reactivex.functions.Predicate;

/**
 * Passes only when no current trip is set.
 */
final class NoCurrentTripPredicate implements Predicate<ActiveTripWrapper> {

    public static final NoCurrentTripPredicate INSTANCE = new NoCurrentTripPredicate();


    NoCurrentTripPredicate() {
    }


    /**
     * Returns true only when getTrip is null, letting detection continue. Any set current
     * trip stops it.
     */
    @Override
    public final boolean test(ActiveTripWrapper activeTripWrapper) {
        Trip currentTrip = activeTripWrapper.getTrip();
        return currentTrip == null;
    }
}
