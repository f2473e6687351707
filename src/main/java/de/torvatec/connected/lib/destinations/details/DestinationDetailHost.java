package de.torvatec.connected.lib.destinations.details;

import de.torvatec.connected.lib.car_cloud.CarCloudNavigator;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;
import de.torvatec.connected.lib.common.placedetails.LocationUpdates;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.routes.RouteDetails;

import f.a.b_2;
import f.a.n;

public interface DestinationDetailHost extends CarCloudNavigator, LocationUpdates {

    n<String> observeTitle();
    n<String> observeSubtitle();
    n<String> observeAddress();
    n<TrafficLevelColor> observeStatus();
    n<String> observeDistance();

    boolean isFavorite();
    boolean isNavigable();
    boolean isDeletable();

    b_2 getSaveCompletable();
    void startNavigation();
    void onDeleteClicked();

    void dismiss();

    n<RouteDetails> observeDetails();
    n<Trip> observeTrip();



}
