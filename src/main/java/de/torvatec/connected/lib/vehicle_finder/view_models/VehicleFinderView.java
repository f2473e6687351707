/*
 * Screen contract: start or stop tracking, navigate to the vehicle or the user, and expose
 * map-state and location-enabled streams plus the car name.
 */
package de.torvatec.connected.lib.vehicle_finder.view_models;

import de.torvatec.connected.lib.vehicle_finder.routes.A4aVehicleFinderRoute;

import io.reactivex.Maybe;
import io.reactivex.Observable;

public interface VehicleFinderView {

    void startTracking();

    void stopTracking();

    void navigateToVehicle();

    void navigateToUser();

    Observable<A4aVehicleFinderRoute> observeMapState();

    Observable<Boolean> observeLocationEnabled();

    Maybe<String> getCarName();
}
