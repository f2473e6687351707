/*
 * Backs a delete confirmation for one Destination that is fixed at construction. It supplies that
 * destination's name for display and, on confirmation, hands the same destination to the
 * JourneyCoordinator for removal.
 */
package de.torvatec.connected.lib.destinations.viewmodels.delete;

import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Destination;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDestinationViewModel implements DeleteDestinationHost {

    private final JourneyCoordinator journeyUpdateCoordinator;

    private final Destination destination;

    public DeleteDestinationViewModel(Destination destination, JourneyCoordinator journeyUpdateCoordinator) {
        // Kotlin runtime null checks make a null argument fail here, naming the parameter, rather
        // than later inside getDestinationName or deleteDestination.
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        Intrinsics.checkParameterIsNotNull(journeyUpdateCoordinator, "journeyUpdateCoordinator");
        this.destination = destination;
        this.journeyUpdateCoordinator = journeyUpdateCoordinator;
    }

    @Override
    public String getDestinationName() {
        return destination.getName();
    }

    @Override
    public void deleteDestination() {
        journeyUpdateCoordinator.removeDestination(destination);
    }

}
