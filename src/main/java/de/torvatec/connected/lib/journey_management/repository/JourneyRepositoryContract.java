/*
 * Read-only reactive view of destinations and trips: whole lists, the current active trip as a
 * wrapper, and update streams for one destination or trip matched by id.
 */
package de.torvatec.connected.lib.journey_management.repository;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Observable;

import java.util.List;

public interface JourneyRepositoryContract {

	Observable<List<Destination>> getDestinations();

	Observable<List<Trip>> getTrips();

	Observable<ActiveTripWrapper> getActiveTrip();

	Observable<Destination> observeDestination(Destination destination);

	Observable<Trip> observeTrip(Trip trip);
}
