/*
 * Declares what the active trip map screen asks of its presenter: synchronous flags and the
 * vehicle position, Rx streams for state that changes over time, and one callback per user action.
 */
package de.torvatec.connected.lib.active_trip.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.active_trip.views.ActiveTripScreenRoute;
import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType;

import io.reactivex.Observable;

/**
 * Presenter of the active trip screen: the fixed controls' visibility, the routes the screen
 * follows, walking directions and the clicks the screen forwards.
 */
public interface ActiveTripMapPresenter {
    void showStopSharingConfirmation();

    /**
     * Unlike the stream members, this returns the vehicle position as a single value at call time.
     */
    LatLng getVehicleLocation();

    /**
     * Returns duration text as a stream, not a single value, for the walking leg selected by the
     * argument.
     */
    Observable<String> walkingDirectionsDuration(WalkingDirectionsType walkingDirectionsType);

    void onShareLiveTripClicked();

    void onSendToCarInboxClicked();

    boolean isSendToCarInboxEnabled();

    boolean isShareLiveTripVisible();

    boolean isSendToCarInboxVisible();

    Observable<Boolean> waitingForUsbConnectionVisibility();

    Observable<ActiveTripScreenRoute> routes();

    Observable<Boolean> liveSharingActive();

    void onDestroy();

    void onEndActiveTripClicked();

    void onShareArrivalTimeClicked();

    void onShowWalkingDirectionsClicked();

    void onStopLiveSharingConfirmed();

    void onWalkToVehicleClicked();

    Observable<LatLng> navigationStartUpdates();

    Observable<WalkingDirectionsType> walkingDirectionsTypeUpdates();
}
