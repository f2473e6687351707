/*
 * Contract for the vehicle details screen: each vehicle attribute is a BehaviorSubject of text,
 * alongside a confirmation flag, save and cancel click subjects, a loading state and a navigation
 * output.
 */
package de.torvatec.connected.lib.vehicle_mapping.view_models;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.SuggestedAddressException;
import de.torvatec.connected.lib.routes.AppScreen;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface VehicleMappingViewModel {

    BehaviorSubject<String> getVehicleName();

    void setMappingState(SuggestedAddressException e);

    BehaviorSubject<String> getBrand();

    BehaviorSubject<String> getModel();

    BehaviorSubject<String> getSeries();

    BehaviorSubject<String> getColor();

    BehaviorSubject<String> getEngine();

    BehaviorSubject<String> getTransmission();

    BehaviorSubject<String> getDriveType();

    BehaviorSubject<String> getCountry();

    BehaviorSubject<String> getRegion();

    BehaviorSubject<String> getFuel();

    BehaviorSubject<String> getBodyType();

    BehaviorSubject<Boolean> isConfirmed();

    Observable<LoadingState> getLoadingStateSubject();

    /**
     * A PublishSubject of the exception type passes it as an ordinary item, so the stream stays
     * open, which onError would not allow. Only subscribers present at the time of emission
     * receive it.
     */
    rx.subjects.PublishSubject<SuggestedAddressException> getMappingStateSubject();

    rx.subjects.PublishSubject<Void> getSaveClicks();

    rx.subjects.PublishSubject<Void> getCancelClicks();

    Observable<AppScreen> getVehicleNavigation();

    void reset();

    void clear();

    boolean isComplete();

    String getErrorMessage();

    void release();
}
