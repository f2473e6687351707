package de.torvatec.connected.lib.points_of_interest.view_models;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.routes.RouteEvent;

import f.a.n;

/**
 * Adds progress, permission, selection and map hooks to the view model contract. Location
 * permission is asked through isLocationPermissionGranted here, separately from
 * hasLocationPermission.
 */
public interface PointsOfInterestView extends PointsOfInterestViewModel {
    void showProgress();

    void hideProgress();

    n<LoadingState> getSnackbarMessages();

    boolean isLocationPermissionGranted();

    void requestLocationPermission();

    n<PointOfInterest.ChargingStationInfo> getSelectedItems();

    void showMap();

    n<RouteEvent> getMapClicks();
}
