package de.torvatec.connected.lib.preferred_dealer.repository;

import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItem;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse;

import f.a.n;

import java.util.ArrayList;
import java.util.List;

/**
 * Dealer search and selection for the preferred-dealer screens. searchDealers and loadDealers
 * return dealers as points of interest, while getDealers returns keyword items directly.
 */
public interface DealerRepository {
    n<List<PointOfInterest>> searchDealers(String cityName);

    ArrayList<KeywordItem> getDealers();

    void selectDealer(PointOfInterest dealer);

    void setPreferredDealer(PreferredDealerResponse preferredDealer);

    n<List<PointOfInterest>> loadDealers();

    n<LoadingState> observeLoadingState();

    n<Trip> observeTrip();

    n<String> observeCity();

    n<PreferredDealerResponse> observePreferredDealer();

}
