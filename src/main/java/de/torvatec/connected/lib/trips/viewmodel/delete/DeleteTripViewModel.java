/*
 * Holds one trip and the JourneyCoordinator given at construction, both required non-null, and
 * implements the delete action by passing that same trip to the coordinator's deleteTrip, so each
 * instance can only ever delete the trip it was built with.
 */
package de.torvatec.connected.lib.trips.viewmodel.delete;

import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteTripViewModel implements DeleteTripActions {

    private final Trip trip;
    private final JourneyCoordinator journeyUpdateCoordinator;

    public DeleteTripViewModel(Trip trip, JourneyCoordinator journeyUpdateCoordinator) {
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        Intrinsics.checkParameterIsNotNull(journeyUpdateCoordinator, "journeyUpdateCoordinator");
        this.trip = trip;
        this.journeyUpdateCoordinator = journeyUpdateCoordinator;
    }

    @Override public void delete() {
        journeyUpdateCoordinator.deleteTrip(trip);
    }
}
