package de.torvatec.connected.lib.pickup_delivery.view_models;

import java.util.List;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.pickup_delivery.responses.City;

import rx.f_2;

/**
 * Interface to communicate with view implementation
 */
public interface CnDealersSearchResultsView extends ComponentLifecycle{


    com.jakewharton.rxrelay.PublishRelay<LoadingState> getLoadingState();

    /**
     * Takes the city to search dealers in; setCity separately updates the current city.
     */
    void loadDealers(String city);

    f_2<String> getCity();

    /**
     * Updates current city
     *
     * @param cityName new city name
     */
    void setCity(String cityName);

    /**
     * Dealer lists here are typed as City, unlike the view model, which supplies PointOfInterest.
     */
    f_2<List<City>> getDealers();

    f_2<List<City>> getSelectedDealers();

    f_2<String> getErrorMessage();

    f_2<Boolean> isSearching();

}
