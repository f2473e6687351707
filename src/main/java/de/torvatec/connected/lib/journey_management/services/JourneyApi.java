/*
 * Declares the journey storage operations: fetches return a Single holding the whole list, while
 * saves and deletes return a Completable that only signals completion or an error.
 */
package de.torvatec.connected.lib.journey_management.services;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface JourneyApi {

    Single<List<Trip>> getTrips();

    Single<List<Destination>> getDestinations();

    Completable saveTrip(Trip trip);

    Completable saveDestination(Destination destination);

    Completable deleteTrip(String id);

    Completable deleteDestination(String id);
}
