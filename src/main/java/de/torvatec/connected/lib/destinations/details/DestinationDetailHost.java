/*
 * Contract for a destination details screen's view model. It exposes the title, subtitle, address,
 * traffic status colour and distance as RxJava streams, plus favourite, navigable and deletable
 * flags and edit, delete and dismiss actions. It also inherits the car-cloud navigation and
 * location update members.
 */
package de.torvatec.connected.lib.destinations.details;

import de.torvatec.connected.lib.car_cloud.CarCloudNavigator;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;
import de.torvatec.connected.lib.common.placedetails.LocationUpdates;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.routes.DestinationDetailsRoute;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface DestinationDetailHost extends CarCloudNavigator, LocationUpdates {

    Observable<String> observeTitle();
    Observable<String> observeSubtitle();
    Observable<String> observeAddress();
    Observable<TrafficLevelColor> observeStatus();
    Observable<String> observeDistance();

    boolean isFavorite();
    boolean isNavigable();
    boolean isDeletable();

    Completable getSaveCompletable();
    void onEditClicked();
    void onDeleteClicked();

    void dismiss();

    Observable<DestinationDetailsRoute> observeDetails();
    Observable<Trip> observeTrip();



}
