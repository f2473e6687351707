package de.torvatec.connected.lib.roadside_assistance.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.vehicle_finder.view_models.VehicleMapViewModel;

/**
 * Location view model that also follows ComponentLifecycle. getLoadingState, getTrackingEnabled
 * and getPhoneNumber share names with RoadsideAssistanceMapViewModel but have different return
 * types, so Java does not let one class implement both interfaces.
 */
public interface RoadsideAssistanceLocationViewModel
        extends ComponentLifecycle, VehicleMapViewModel {

    /**
     * A relay which sends the way trailer location status is set.
     *
     * @return A relay which sends the way trailer location status is set.
     */
    com.jakewharton.rxrelay.BehaviorRelay<String> getLoadingState();

    /**
     * A relay which sends the tracked location.
     *
     * @return A relay which sends the tracked location.
     */
    com.jakewharton.rxrelay.BehaviorRelay<LatLng> getTrackingEnabled();

    /**
     * Request the on demand phone number.
     */
    void getPhoneNumber();

    /**
     * Returns an {@link rx.Observable} which always delivers
     * the latest trailer location.
     *
     * @return Observable with the current trailer location.
     */
    rx.Observable<LatLng> getTrailerLocation();

    /**
     * Returns an {@link rx.Observable} which always delivers
     * if trailer exist or not.
     *
     * @return Observable with information about trailer id exist.
     */
    rx.Observable<Boolean> hasTrailerLocation();

}
