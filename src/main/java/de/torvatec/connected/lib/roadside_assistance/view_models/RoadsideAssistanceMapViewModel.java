package de.torvatec.connected.lib.roadside_assistance.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.vehicle_finder.view_models.VehicleMapViewModel;

/**
 * View model for the map of an ongoing operation. Implementers must also satisfy
 * VehicleMapViewModel. getLoadingState has the same signature as in
 * RoadsideAssistanceViewModelContract, so one class can implement both interfaces with a single
 * method. refreshMap and dismissMap return nothing, so any outcome has to reach the view through
 * the streams, such as isFormValid or getAddressLine. The location and whether it may be shared
 * arrive on separate streams.
 */
public interface RoadsideAssistanceMapViewModel extends VehicleMapViewModel {

    /**
     * Returns an {@link rx.Observable} of {@link LoadingState} which notifies about the state of the loading
     * process.
     *
     * @return The relay for notifying the loading result of this view model.
     */
    rx.Observable<LoadingState> getLoadingState();

    /**
     * A relay which sends the way trailer tracking is working if it's enabled.
     *
     * @return true if enable trailer tracking, false otherwise.
     */
    com.jakewharton.rxrelay.BehaviorRelay<Boolean> getTrackingEnabled();


    /**
     * A relay which sends the vehicle name.
     *
     * @return The vehicle name.
     */
    com.jakewharton.rxrelay.BehaviorRelay<String> getVehicleName();

    /**
     * A relay which sends the address of the on going operation.
     *
     * @return The address.
     */
    com.jakewharton.rxrelay.BehaviorRelay<String> getAddress();

    /**
     * A relay which sends the user's first name.
     *
     * @return The first name.
     */
    com.jakewharton.rxrelay.BehaviorRelay<String> getFirstName();

    /**
     * A relay which sends the user's last name.
     *
     * @return The last name.
     */
    com.jakewharton.rxrelay.BehaviorRelay<String> getLastName();

    /**
     * Returns an {@link rx.Observable} with the on demand phone number.
     *
     * @return Observable with the on demand phone number.
     */
    rx.Observable<String> getPhoneNumber();

    /**
     * A relay which sends the contact phone number entered by the user.
     *
     * @return The contact phone number.
     */
    com.jakewharton.rxrelay.BehaviorRelay<String> getContactPhone();

    /**
     * Returns an {@link rx.Observable} which always delivers the address line.
     *
     * @return Observable with the address line.
     */
    rx.Observable<String> getAddressLine();

    /**
     * Returns an {@link rx.Observable} which always delivers
     * whether the form is valid.
     *
     * @return Observable with the form validity.
     */
    rx.Observable<Boolean> isFormValid();

    /**
     * Refreshes the map.
     */
    void refreshMap();

    /**
     * Returns an {@link rx.Observable} which always delivers the current location.
     *
     * @return Observable with the current location.
     */
    rx.Observable<LatLng> getTrailerLocation();

    /**
     * Returns an {@link rx.Observable} which always delivers if the current location can be shared.
     *
     * @return Observable with the trailer location can be shared.
     */
    rx.Observable<Boolean> isLocationShared();

    /**
     * Requests that the map be dismissed.
     */
    void dismissMap();
}
