/*
 * Declares what a dealer search results view exposes: a publish relay of loading state, a call to
 * load dealers for a city, and streams for the city, dealer lists, selected dealers, error
 * messages and a searching flag, on top of ComponentLifecycle.
 */
package de.torvatec.connected.lib.pickup_delivery.view_models;

import java.util.List;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.pickup_delivery.responses.City;

import rx.Observable;

/**
 * Interface to communicate with view implementation
 */
public interface CnDealersSearchResultsView extends ComponentLifecycle{


    com.jakewharton.rxrelay.PublishRelay<LoadingState> getLoadingState();

    void loadDealers(String city);

    Observable<String> getCity();

    /**
     * Updates current city
     *
     * @param cityName new city name
     */
    void setCity(String cityName);

    Observable<List<City>> getDealers();

    Observable<List<City>> getSelectedDealers();

    Observable<String> getErrorMessage();

    Observable<Boolean> isSearching();

}
