package de.torvatec.connected.lib.pickup_delivery.view_models;

import java.util.ArrayList;
import java.util.List;

import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItem;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;

import rx.Observable;

/**
 * Public API to communicate with Dealers Search Results view
 */
public interface CnDealersSearchResultsViewModelApi extends ComponentLifecycle {

    /**
     * @return loading of the screen status
     */
    Observable<LoadingState> getLoadingState();

    /**
     * Method is called, when user selects poi
     *
     * @param poi current {@link PointOfInterest}
     */
    void selectPoi(PointOfInterest poi);

    /**
     * Method to create text for the given poi
     *
     * @param poi             {@link PointOfInterest}
     * @param poisTitle title of POIs
     * @return text for the poi
     */
    String formatPoiLabel(PointOfInterest poi, String poisTitle);

    /**
     * @return relay of the currently selected poi
     */
    com.jakewharton.rxrelay.BehaviorRelay<PointOfInterest> getSelectedPoi();

    /**
     * Reloads dealers for the given city, or based on user location if city is null
     */
    void loadDealers(String city);

    /**
     * @return observable to supply dealers
     */
    Observable<List<PointOfInterest>> getDealers();

    /**
     * @return observable supplying the city determined from the current location
     */
    Observable<String> getCity();

    /**
     * @return up to three stored visited cities
     */
    ArrayList<KeywordItem> getVisitedCities();
}
