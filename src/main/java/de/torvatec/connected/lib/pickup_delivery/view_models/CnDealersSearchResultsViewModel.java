/*
 * Loads dealer points of interest, either for a typed city or for the city of the device location,
 * and publishes them through relays the view observes. loadDealers drives the flow: it sets the
 * loading state, subscribes to fetchDealers, and turns completion, errors and empty results into
 * loading-state and dealer emissions, with null standing for "no dealers". Cities that are
 * searched, or resolved from the location, are added to a keyword store that getVisitedCities
 * reads back. init starts a location-based load and deinit cancels the latest subscription, so the
 * two bracket one active period.
 */
package de.torvatec.connected.lib.pickup_delivery.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.location.DetailedLocation;

import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItem;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageApi;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider;
import de.torvatec.connected.lib.cn_poi_search.models.DealerAddressMapper;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.pickup_delivery.services.IPickupService;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Implementation of {@link CnDealersSearchResultsViewModelApi} relying on {@link IPickupService} and {@link LocationProvider}
 */
public class CnDealersSearchResultsViewModel implements CnDealersSearchResultsViewModelApi {

    @NonNull
    private IPickupService pickupDeliveryService;

    @NonNull
    private DealerAddressMapper poiTextFormatter;

    @NonNull
    private LocationProvider dealerLocationProvider;

    @NonNull
    private SchedulerSource schedulers;

    /**
     * Latest dealer list. It holds null after a failed or empty load, and as a BehaviorRelay it
     * replays that latest value to each new subscriber.
     */
    @NonNull
    com.jakewharton.rxrelay.BehaviorRelay<List<PointOfInterest>> dealers = com.jakewharton.rxrelay.BehaviorRelay.create();

    /**
     * Returned as the relay itself by getSelectedPoi, so callers can both observe it and push
     * selections into it.
     */
    @NonNull
    private com.jakewharton.rxrelay.BehaviorRelay<PointOfInterest> selectedPoi = com.jakewharton.rxrelay.BehaviorRelay.create();

    /**
     * For each load it moves to INIT_LOADING and then to LOADING_COMPLETED or
     * LOADING_COMPLETED_WITH_ERROR.
     */
    @NonNull
    com.jakewharton.rxrelay.BehaviorRelay<LoadingState> loadingState = com.jakewharton.rxrelay.BehaviorRelay.create();

    /**
     * Filled only by the location path in fetchDealers; a typed city search never emits here.
     */
    @NonNull
    private com.jakewharton.rxrelay.BehaviorRelay<String> city = com.jakewharton.rxrelay.BehaviorRelay.create();

    @NonNull
    private KeywordStorageApi visitedCityStore;

    /**
     * Subscription of the most recent loadDealers call. Each call replaces it, and deinit cancels
     * and clears it.
     */
    @Nullable
    private Subscription dealersSubscription;

    /**
     * @param pickupDeliveryService             service to get data from
     * @param poiTextFormatter                  helper to format dealers texts
     * @param locationProvider                  location provider to determine current location
     * @param schedulers                        scheduler source
     * @param storageProvider                   helper to create {@link KeywordStorageApi} for stored cities storage
     */
    public CnDealersSearchResultsViewModel(@NonNull IPickupService pickupDeliveryService,
                                          @NonNull DealerAddressMapper poiTextFormatter,
                                          @NonNull LocationProvider locationProvider,
                                          @NonNull SchedulerSource schedulers,
                                          @NonNull KeywordStorageProvider storageProvider) {
        this.pickupDeliveryService = pickupDeliveryService;
        this.poiTextFormatter = poiTextFormatter;
        this.dealerLocationProvider = locationProvider;
        this.schedulers = schedulers;
        // The store is opened under a fixed name. fetchDealers adds cities to it and
        // getVisitedCities reads them back.
        visitedCityStore = storageProvider.createKeywordStorage("visited_city_keyword");
    }

    @Override
    public void init() {
        // A null city selects the location-based path in fetchDealers.
        loadDealers(null);
    }

    @Override
    public void deinit() {
        if (dealersSubscription != null) {
            dealersSubscription.unsubscribe();
            // Clearing the field makes a second deinit skip the unsubscribe.
            dealersSubscription = null;
        }
    }

    @Override
    public Observable<LoadingState> getLoadingState() {
        return loadingState;
    }

    @Override
    public Observable<List<PointOfInterest>> getDealers() {
        return dealers;
    }

    @Override
    public com.jakewharton.rxrelay.BehaviorRelay<PointOfInterest> getSelectedPoi() {
        return selectedPoi;
    }

    @Override
    public void selectPoi(PointOfInterest poi) {
        selectedPoi.call(poi);
    }

    @Override
    public String formatPoiLabel(PointOfInterest poi, String poisTitle) {
        return poiTextFormatter.buildJson(poi, poisTitle);
    }

    @Override
    public void loadDealers(@Nullable String city) {
        // Emitted before subscribing, so the view is already in the loading state even if the
        // source emits at once.
        loadingState.call(LoadingState.INIT_LOADING);
        dealersSubscription = fetchDealers(city).subscribe(new Subscriber<List<PointOfInterest>>() {
            @Override
            public void onCompleted() {
                loadingState.call(LoadingState.LOADING_COMPLETED);
            }

            @Override
            public void onError(Throwable e) {
                loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
                // Resets the list to null so observers stop showing dealers from an earlier load.
                dealers.call(null);
            }

            @Override
            public void onNext(List<PointOfInterest> response) {
                handleDealers(response);
            }

            private void handleDealers(List<PointOfInterest> responseDealers) {
                // Null and empty responses both become null, giving observers a single "no
                // dealers" value. Only a non-empty list is forwarded, and onCompleted then marks
                // the load finished.
                if (responseDealers == null) {
                    dealers.call(null);
                } else if (!responseDealers.isEmpty()) {
                    dealers.call(responseDealers);
                } else {
                    dealers.call(null);
                }
            }
        });
    }

    @Override
    public Observable<String> getCity() {
        return city;
    }

    @Override
    public ArrayList<KeywordItem> getVisitedCities() {
        ArrayList<KeywordItem> returnCity;
        ArrayList<KeywordItem> list =  visitedCityStore.getKeywords();

        // A null or empty result is returned as it is, not copied.
        if(list == null || list.isEmpty()) {
            return list;
        } else {
            // at most the first three stored cities are returned
            if(list.size() > 3) {
                // For example, with 5 stored cities subList(0,3) holds the first three and with 2
                // stored it holds both. Either way the entries are copied into a new list instead
                // of handing back a view of the stored list.
                returnCity = new ArrayList<KeywordItem>(list.subList(0,3));
            } else {
                returnCity = new ArrayList<KeywordItem>(list.subList(0, list.size()));
            }
            return  returnCity;
        }

    }


    private Observable<List<PointOfInterest>> fetchDealers(String city) {

        //If user has decided to search, need to present pois near that city, not to current location
        if (city != null) {
            // A typed city is recorded and queried directly, and the city relay is left unchanged.
            visitedCityStore.addKeyword(city);
            return pickupDeliveryService.getDealersByCity(city);
        } else {
            // Nothing here runs until loadDealers subscribes. The location is then read on the io
            // scheduler, delivered on the main thread, and flat-mapped into a dealer query for its
            // city.
            return Observable.create(new Observable.OnSubscribe<DetailedLocation>() {
                @Override
                public void call(Subscriber<? super DetailedLocation> subscriber) {
                    subscriber.onNext(dealerLocationProvider.getDetailedLocation());
                    subscriber.onCompleted();
                }
            }).subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .flatMap(new rx.functions.Func1<DetailedLocation, Observable<List<PointOfInterest>>>() {
                        @Override
                        public Observable<List<PointOfInterest>> call(DetailedLocation location) {
                            return fetchPois(location);
                        }

                        public Observable<List<PointOfInterest>> fetchPois(DetailedLocation location) {
                            Observable<List<PointOfInterest>> poisFetch;
                            // A null location becomes an error, which loadDealers maps to
                            // LOADING_COMPLETED_WITH_ERROR and a null dealer list.
                            if (location != null) {
                                String cityName = location.getCity();
                                if(StringExtensionsKt.isNotEmpty(cityName)) {
                                    CnDealersSearchResultsViewModel.this.city.call(cityName);
                                    visitedCityStore.addKeyword(cityName);
                                }
                                // The service is queried with the resolved name even when
                                // isNotEmpty rejects it; in that case neither the city relay nor
                                // the store is updated.
                                poisFetch = pickupDeliveryService.getDealersByCity(cityName);
                            } else
                                poisFetch = Observable.error(new Throwable("Cannot get location"));

                            return poisFetch;
                        }
                    });
        }
    }

}
