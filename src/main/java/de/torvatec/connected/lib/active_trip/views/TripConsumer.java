/*
 * Declares a single callback, accept2, that receives a Trip.
 */
package de.torvatec.connected.lib.active_trip.views;

import de.torvatec.connected.lib.journey_management.models.Trip;

public interface TripConsumer {
    void accept2(Trip trip);
}
