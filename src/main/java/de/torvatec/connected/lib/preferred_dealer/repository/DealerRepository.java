/*
 * Declares the dealer data operations. searchDealers and loadDealers return streams of points of
 * interest, getDealers returns a keyword list directly, and selectDealer and setPreferredDealer
 * take values in. The observe methods expose streams of loading state, trip, city name and
 * preferred dealer, which a caller can subscribe to before or after data is loaded.
 */
package de.torvatec.connected.lib.preferred_dealer.repository;

import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItem;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface DealerRepository {
    Observable<List<PointOfInterest>> searchDealers(String cityName);

    ArrayList<KeywordItem> getDealers();

    void selectDealer(PointOfInterest dealer);

    void setPreferredDealer(PreferredDealerResponse preferredDealer);

    Observable<List<PointOfInterest>> loadDealers();

    Observable<LoadingState> observeLoadingState();

    Observable<Trip> observeTrip();

    Observable<String> observeCity();

    Observable<PreferredDealerResponse> observePreferredDealer();

}
