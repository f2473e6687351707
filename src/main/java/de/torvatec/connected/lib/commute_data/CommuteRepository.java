package de.torvatec.connected.lib.commute_data;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collection;
import java.util.List;

/**
 * Source of CommuteData for a walking destination, a destination or a trip. observeTrips yields
 * one List for a whole collection of trips.
 */
public interface CommuteRepository {
    Observable<CommuteData> observeWalking(WalkingDestination p1);

    Observable<CommuteData> observeDestination(Destination p1);

    Observable<CommuteData> observeTrip(Trip p1);

    Single<List<CommuteData>> observeTrips(Collection<Trip> p1);

    Single<CommuteData> loadWalking(WalkingDestination p1);

    Single<CommuteData> loadTrip(Trip p1);

    void clear();
}
