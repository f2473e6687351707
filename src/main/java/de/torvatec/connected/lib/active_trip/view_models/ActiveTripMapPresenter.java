package de.torvatec.connected.lib.active_trip.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.active_trip.views.ActiveTripScreenRoute;
import de.torvatec.connected.lib.car_cloud.CarCloudView;
import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType;

import io.reactivex.Observable;

/**
 * Map presenter for the active trip screen. The route and vehicle location can each be shown or
 * hidden, and loading and route visibility are available both as current values and as streams.
 */
public interface ActiveTripMapPresenter extends CarCloudView {
    void clearRoute();

    LatLng getVehicleLocation();

    Observable<String> getDirections(WalkingDirectionsType walkingDirectionsType);

    void hideRoute();

    void hideVehicleLocation();

    boolean isLoading();

    boolean isMapReady();

    boolean isRouteVisible();

    Observable<Boolean> observeLoading();

    Observable<ActiveTripScreenRoute> observeRoute();

    Observable<Boolean> observeRouteVisible();

    void release();

    void showRoute();

    void showVehicleLocation();

    void updateCamera();
}
