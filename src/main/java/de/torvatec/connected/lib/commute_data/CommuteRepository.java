/*
 * Declares where CommuteData comes from, keyed by a walking destination, a destination or a trip.
 * Observe methods return an Observable stream, load methods a Single result, and observeTrips a
 * Single list for a whole collection of trips.
 */
package de.torvatec.connected.lib.commute_data;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collection;
import java.util.List;

public interface CommuteRepository {
    Observable<CommuteData> observeWalking(WalkingDestination walkingDestination);

    Observable<CommuteData> observeDestination(Destination destination);

    Observable<CommuteData> observeTrip(Trip trip);

    Single<List<CommuteData>> observeTrips(Collection<Trip> trips);

    Single<CommuteData> loadWalking(WalkingDestination walkingDestination);

    Single<CommuteData> loadTrip(Trip trip);

    void clear();
}
