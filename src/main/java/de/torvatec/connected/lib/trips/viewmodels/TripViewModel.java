/*
 * Declares the contract for a trip's view model. It joins the CarCloudNavigator, CarCloudView and
 * LocationSource2 roles with trip state queries such as loading, error, completed, editable and
 * sharable. It adds lifecycle hooks in start/stop, onStart/onStop and show/hide pairs, setters for
 * departure time and pinning, and a manual refresh. It also carries a command relay of
 * appointments and streams for title, next route action, visibility, widgets and loading. Behavior
 * and call order are left to implementations.
 */
package de.torvatec.connected.lib.trips.viewmodels;

import de.torvatec.connected.lib.apis.gateway.models.response.Appointment;
import de.torvatec.connected.lib.car_cloud.CarCloudNavigator;
import de.torvatec.connected.lib.car_cloud.CarCloudView;
import de.torvatec.connected.lib.common.placedetails.LocationSource2;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.routes.NextRouteAction;

import io.reactivex.Observable;

import java.util.Date;

public interface TripViewModel extends CarCloudNavigator, CarCloudView, LocationSource2 {
    boolean isLoading();

    boolean isError();

    void setPinned(Boolean enableNavigation);

    void setDepartureTime(Date date);

    Date getDepartureTime();

    Observable<String> getTitle();

    Observable<NextRouteAction> observeTripState();

    io.reactivex.Completable getFinishCompletable();

    boolean isCompleted();

    boolean isEditable();

    boolean isSharable();

    void refresh();

    void onStart();

    boolean hasCommute();

    void onStop();

    Trip getTrip();

    void start();

    void stop();

    com.jakewharton.rxrelay2.BehaviorRelay<Appointment> getCommandRelay();

    void show();

    void hide();

    Observable<Boolean> observeVisibility();

    Observable<LoadingState> observeWidgets();

    Observable<Boolean> observeLoading();
}
