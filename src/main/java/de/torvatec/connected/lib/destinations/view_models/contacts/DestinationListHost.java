/*
 * Contract for a contact and destination search list's view model, which also takes part in the
 * component lifecycle and car-cloud navigation. Callers push input in through the search term,
 * destination name, selection, reload and loading start/stop calls. They read recent destinations,
 * tile loading state, results, the selected item and error messages back as RxJava Observables.
 */
package de.torvatec.connected.lib.destinations.view_models.contacts;

import de.torvatec.connected.lib.car_cloud.CarCloudNavigator;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.destinations.models.ContactSearchItem;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.routes.ContactSearchStatus;

import io.reactivex.Observable;

import java.util.List;

public interface DestinationListHost extends ComponentLifecycle, CarCloudNavigator {


    void setSearchTerm(String searchTerm);
    Observable<List<ContactSearchItem>> observeRecentDestinations();
    Observable<Destination> observeCurrentDestination();
    Observable<LoadingState> observeTiles();
    Observable<ContactSearchStatus> observeResults();
    void showDestinationDetails(ContactSearchItem destination);
    void setDestinationName(String s);

    Observable<ContactSearchItem> observeSelectedItem();
    Observable<String> observeErrors();
    void reload();

    void startLoading();

    void stopLoading();

    void selectDestination(ContactSearchItem item);

    Observable<Destination> observeSelectedDestination();

}
