/*
 * Contract for starting active-trip routing and observing each screen opening.
 */
package de.torvatec.connected.lib.active_trip.services;

import io.reactivex.Observable;

import kotlin.Unit;

public interface ActiveTripRouter {

    void init();

    Observable<Unit> getScreenOpenedEvents();

}
