package de.torvatec.connected.lib.commute_data;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import f.a.n;
import f.a.w;

import java.util.Collection;
import java.util.List;

/**
 * Source of CommuteData for a walking destination, a destination or a trip. observeTrips yields
 * one List for a whole collection of trips.
 */
public interface CommuteRepository {
    n<CommuteData> observeWalking(WalkingDestination p1);

    n<CommuteData> observeDestination(Destination p1);

    n<CommuteData> observeTrip(Trip p1);

    w<List<CommuteData>> observeTrips(Collection<Trip> p1);

    w<CommuteData> loadWalking(WalkingDestination p1);

    w<CommuteData> loadTrip(Trip p1);

    void clear();
}
