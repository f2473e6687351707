package de.torvatec.connected.lib.vehicle_finder.view_models;

import de.torvatec.connected.lib.vehicle_finder.routes.A4aVehicleFinderRoute;

import f.a.j_2;
import f.a.n;

/**
 * Declares the vehicle finder view operations; the map state stream emits A4aVehicleFinderRoute
 * values.
 */
public interface VehicleFinderView {

    void startTracking();

    void stopTracking();

    void navigateToVehicle();

    void navigateToUser();

    n<A4aVehicleFinderRoute> observeMapState();

    n<Boolean> observeLocationEnabled();

    j_2<String> getCarName();
}
