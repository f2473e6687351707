/*
 * Contract for a recent-destinations list view model: it streams the destination list, accepts a
 * chosen Destination and streams that selection back, alongside car-cloud navigation.
 */
package de.torvatec.connected.lib.destinations.view_models.list;

import de.torvatec.connected.lib.car_cloud.CarCloudNavigator;
import de.torvatec.connected.lib.journey_management.models.Destination;

import io.reactivex.Observable;

import java.util.List;

public interface RecentDestinationsHost extends CarCloudNavigator {


    void selectDestination(Destination destination);

    Observable<Destination> observeSelectedDestination();
    Observable<List<Destination>> observeDestinations();

}
