package de.torvatec.connected.lib.active_trip.view_models;

import de.torvatec.connected.lib.active_trip.views.ActiveTripBarPosition;
import de.torvatec.connected.lib.active_trip.views.ActiveTripBarRoute;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;

import io.reactivex.Observable;

/**
 * View model for the active trip bar. bindView passes in the bar position, and each getter exposes
 * a stream for one part of the bar.
 */
public interface ActiveTripBarViewModel {
    void bindView(ActiveTripBarPosition activeTripBarPosition);

    Observable<ActiveTripBarRoute> getCommuteData();

    Observable<TrafficLevelColor> getEtaText();

    Observable<String> getArrivalTime();

    Observable<String> getTitle();

    Observable<String> getNavigationEvents();
}
