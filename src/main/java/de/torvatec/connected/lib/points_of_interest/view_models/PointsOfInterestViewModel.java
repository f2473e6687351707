/*
 * Sets out, on top of CarCloudNavigator, the streams a points-of-interest screen observes: the
 * list, selections, loading state, the selected item's travel time, distance and traffic colour,
 * vehicle events, widget messages and the current trip. Commands cover selecting an item,
 * refreshing, and the pause and resume hooks.
 */
package de.torvatec.connected.lib.points_of_interest.view_models;

import de.torvatec.connected.lib.car_cloud.CarCloudNavigator;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.routes.PointOfInterestRoute;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Interface defining behaviors used to fetch points of interest.
 */
public interface PointsOfInterestViewModel extends CarCloudNavigator {

    Observable<List<PointOfInterest>> getPointsOfInterest();

    void selectPointOfInterest(PointOfInterest item);

    boolean isFilterEnabled(int index);

    void refresh();

    Observable<PointOfInterest> getPointOfInterestSelections();

    Observable<Boolean> getLoadingState();

    Observable<String> getSelectedPointOfInterestTravelTime();

    Observable<String> getSelectedPointOfInterestTravelDistance();

    Observable<TrafficLevelColor> getSelectedPointOfInterestTrafficLevelColor();

    Observable<PointOfInterestRoute> getVehicleEvents();

    boolean getHasLocationPermission();

    boolean isFilterOpen();

    /**
     * A Completable carries no value, only completion or an error.
     */
    Completable getDismissal();

    Observable<LoadingState> getWidgetMessages();

    void onPause();

    void onResume();

    Observable<Trip> getCurrentTrip();
}
