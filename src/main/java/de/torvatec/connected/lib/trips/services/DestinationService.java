/*
 * Declares how destinations and trips are pushed to a vehicle, each send returned as an Rx
 * Completable, plus two checks callers can make before sending: whether an active vehicle exists
 * and whether it accepts destinations.
 */
package de.torvatec.connected.lib.trips.services;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.gear_watch.response.GearUpcomingTrip;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Completable;

public interface DestinationService {

    Completable sendDestination(@NonNull Destination destination);

    Completable sendTrip(@NonNull Trip trip);

    /**
     * Sends the given trip destination to the vehicle with the given id.
     */
    Completable sendToVehicle(String vin, GearUpcomingTrip destination);

    boolean hasActiveVehicle();

    boolean supportsDestinations();
}
