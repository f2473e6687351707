/*
 * Contract for a component whose `init()` starts its active-trip handling.
 */
package de.torvatec.connected.lib.active_trip.services;

public interface ActiveTripScheduler {

    void init();
}
