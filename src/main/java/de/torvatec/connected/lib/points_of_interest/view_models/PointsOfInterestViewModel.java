package de.torvatec.connected.lib.points_of_interest.view_models;

import de.torvatec.connected.lib.car_cloud.CarCloudNavigator;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.routes.PointOfInterestRoute;

import f.a.b_2;
import f.a.n;

import java.util.List;

/**
 * Interface defining behaviors used to fetch points of interest.
 */
public interface PointsOfInterestViewModel extends CarCloudNavigator {

    n<List<PointOfInterest>> getPointsOfInterest();

    void selectPointOfInterest(PointOfInterest item);

    boolean isFilterEnabled(int index);

    void refresh();

    n<PointOfInterest> getPointOfInterestSelections();

    n<Boolean> getLoadingState();

    n<String> getSubtitle();

    n<String> getNoResultsMessage();

    n<TrafficLevelColor> getFilterUpdates();

    n<PointOfInterestRoute> getVehicleEvents();

    /**
     * Every view model carries this check, while isLocationPermissionGranted exists only on
     * PointsOfInterestView.
     */
    boolean hasLocationPermission();

    boolean isFilterOpen();

    b_2 getDismissal();

    n<LoadingState> getWidgetMessages();

    /**
     * Paired with onResume; both are callbacks without a return value, so any work they trigger
     * happens as a side effect.
     */
    void onPause();

    void onResume();

    n<Trip> getCurrentTrip();
}
