/*
 * Wraps a found trip in a Completable that sets it as the current trip through the detector it was
 * built with.
 */
package de.torvatec.connected.lib.a4a.legacy.autonav;

import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

/**
 * Sets the found trip as the current trip.
 */
final class StartNextTripFunction implements Function<Trip, Completable> {

    final AutoNavDetector detector;


    @Override
    public Completable apply(Trip nextTrip) {
        // fromAction defers the call until subscription, then completes once startActiveTrip
        // returns or errors if it throws.
        return Completable.fromAction(new Action() {
            @Override
            public final void run() throws Exception {
                detector.startActiveTrip(nextTrip);
            }
        });
    }


    StartNextTripFunction(AutoNavDetector autoNavDetector) {

        this.detector = autoNavDetector;
    }
}
