/*
 * Supplies an observable stream of navigation drawer routes, plus a release method to stop using
 * it.
 */
package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessNavigationDrawerRoute;

import io.reactivex.Observable;

public interface VehicleDataEventSource {
    Observable<SmartAccessNavigationDrawerRoute> events();

    void release();
}
