/*
 * Adds screen duties to the view model contract: showing and hiding progress, snackbar loading
 * states, checking and requesting location permission, charging-station details, showing the map
 * and map clicks as route events.
 */
package de.torvatec.connected.lib.points_of_interest.view_models;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.routes.RouteEvent;

import io.reactivex.Observable;

public interface PointsOfInterestView extends PointsOfInterestViewModel {
    void showProgress();

    void hideProgress();

    Observable<LoadingState> getSnackbarMessages();

    boolean isLocationPermissionGranted();

    void requestLocationPermission();

    Observable<PointOfInterest.ChargingStationInfo> getChargingStationInformation();

    void showMap();

    Observable<RouteEvent> getMapClicks();
}
