package de.torvatec.connected.lib.active_trip.services;

/**
 * Started once: from then on it ends the active trip when the car arrives at its destination.
 */
public interface ActiveTripNavigation {

    void start();
}
