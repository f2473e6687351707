package de.torvatec.connected.lib.vehicle_finder.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.car_cloud.CarCloudView;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.routes.VehicleFinderEvent;

import io.reactivex.Observable;

/**
 * The view model of the MVVM contracts for the car finder page.
 */
public interface CarFinderViewModel extends VehicleMapViewModel, CarCloudView {

    /**
     * Stream emitting events related to the state of tracking.
     * @return events related to the tracking state.
     */
    Observable<MapReadyEvent> getTrackingEnabled();

    /**
     * Unlike the stream getters, this returns the selection state directly as a plain boolean.
     */
    boolean isVehicleSelected();

    /**
     * Stream emitting the vehicle's position
     * @return the vehicle's positions.
     */
    Observable<LatLng> observeVehiclePosition();

    /**
     * Stream emitting events related to the state of location permission
     * @return events related to the state of location permission
     */
    Observable<Boolean> observeLocationPermission();


    /**
     * Stream emitting events related to the state of network state
     * @return events related to the state of network state
     */
    Observable<Boolean> observeNetworkState();


    /**
     * Stream of the events the vehicle finder map shows to the user
     * @return the event stream
     */
    Observable<VehicleFinderEvent> getEvents();

    /**
     * These three actions take no arguments and return nothing, so callers get no direct result
     * from them.
     */
    void showDetails();

    void recenter();

    void refresh();
}
