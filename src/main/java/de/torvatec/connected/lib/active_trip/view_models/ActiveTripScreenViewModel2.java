/*
 * Declares the view model behind the active trip bar. The view hands over its bar position through
 * bindView, and the model exposes streams for the trip name, travel time, distance, traffic color
 * and next route.
 */
package de.torvatec.connected.lib.active_trip.view_models;

import de.torvatec.connected.lib.active_trip.views.ActiveTripBarPosition;
import de.torvatec.connected.lib.active_trip.views.ActiveTripBarRoute;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;

import io.reactivex.Observable;

public interface ActiveTripScreenViewModel2 {
    void bindView(ActiveTripBarPosition activeTripBarPosition);

    Observable<ActiveTripBarRoute> getNextIntent();

    Observable<TrafficLevelColor> getTrafficLevelColor();

    Observable<String> getTotalTravelTime();

    Observable<String> getTripName();

    Observable<String> getTotalTravelDistance();
}
