/*
 * View model for choosing a city. Its init fetches the available cities, builds a City with pinyin
 * forms from each one, sorts them and publishes the list. Text passed to setCity filters that list
 * into a second stream and raises a no-results flag. A city tapped through loadDealers is
 * republished on the stream returned by getCity, and getErrorMessage emits the city of the
 * device's current detailed location. The list, flag and loading outputs are PublishRelays, so a
 * subscriber only sees values emitted after it subscribed.
 */
package de.torvatec.connected.lib.pickup_delivery.view_models;

import android.text.TextUtils;

import com.jakewharton.rxrelay.PublishRelay;
import com.velmeto.api.location.DetailedLocation;

import de.torvatec.connected.lib.common.kotlin_extensions.PinYinExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.pickup_delivery.responses.City;
import de.torvatec.connected.lib.pickup_delivery.responses.CityInfo;
import de.torvatec.connected.lib.pickup_delivery.responses.CityListResponse;
import de.torvatec.connected.lib.pickup_delivery.services.IPickupService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.Subscriber;

public class CitySelectionViewModel implements CnDealersSearchResultsView {
    /**
     * Emits INIT_LOADING when a fetch starts, then either LOADING_COMPLETED or
     * LOADING_COMPLETED_WITH_ERROR.
     */
    PublishRelay<LoadingState> loadingState;
    private PublishRelay<List<City>> citiesSubject;
    private List<City> cities;
    private List<City> filteredCities;
    /**
     * Only ever emits true, and only when a response holds at least one city. A missing or empty
     * list emits nothing.
     */
    PublishRelay<Boolean> hasCities;
    private LocationProvider locationProvider;
    private PublishRelay<List<City>> filteredSubject;
    private SchedulerSource schedulers;
    private PublishRelay<String> searchTextSubject;
    private IPickupService service;
    /**
     * Exposed through isSearching. It is true when non-empty filter text matched nothing, and
     * false when the text matched something or was empty.
     */
    private PublishRelay<Boolean> noResultsSubject;
    private CompositeSubscription subscriptions;

    public CitySelectionViewModel(IPickupService service, CompositeSubscription subscriptions, LocationProvider locationProvider, SchedulerSource schedulerSource) {
        this.loadingState = PublishRelay.create();
        this.citiesSubject = PublishRelay.create();
        this.cities = new ArrayList();
        this.filteredCities = new ArrayList();
        this.searchTextSubject = PublishRelay.create();
        this.hasCities = PublishRelay.create();
        this.filteredSubject = PublishRelay.create();
        this.noResultsSubject = PublishRelay.create();
        this.service = service;
        this.subscriptions = subscriptions;
        this.locationProvider = locationProvider;
        this.schedulers = schedulerSource;
    }

    @Override
    public void init() {
        loadCities();
    }

    @Override
    public void deinit() {
        // Once the shared CompositeSubscription is unsubscribed, it unsubscribes anything added to
        // it later. A loadCities call after deinit is therefore cancelled at once.
        if (this.subscriptions.hasSubscriptions()) {
            this.subscriptions.unsubscribe();
        }
    }

    @Override
    public PublishRelay<LoadingState> getLoadingState() {
        return this.loadingState;
    }

    @Override
    public Observable<String> getCity() {
        return this.searchTextSubject;
    }

    public void loadCities() {
        this.loadingState.call(LoadingState.INIT_LOADING);
        this.subscriptions.add(this.service.getAvailableCities().subscribe(new Subscriber<CityListResponse>() {

            @Override
            public void onCompleted() {
                CitySelectionViewModel.this.loadingState.call(LoadingState.LOADING_COMPLETED);
            }

            @Override
            public void onError(Throwable th) {
                CitySelectionViewModel.this.loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
            }

            @Override
            public void onNext(CityListResponse response) {
                handleResponse(response);
            }

            public void handleResponse(CityListResponse response) {
                if (response != null) {
                    // Raw list, handed unchecked to populateCities as List<CityInfo>.
                    List cities = response.getCities();
                    if (cities == null) {
                        return;
                    }
                    // An empty list leaves the cities from the previous load, and the list already
                    // published, untouched.
                    if (!cities.isEmpty()) {
                        CitySelectionViewModel.this.hasCities.call(true);
                        CitySelectionViewModel.this.populateCities(cities);
                    }
                }
            }
        }));
    }

    @Override
    public Observable<List<City>> getDealers() {
        return this.citiesSubject.asObservable();
    }

    @Override
    public Observable<List<City>> getSelectedDealers() {
        return this.filteredSubject.asObservable();
    }

    @Override
    public void loadDealers(String str) {
        // Only republishes the tapped name on the stream returned by getCity. No dealer request is
        // made here.
        this.searchTextSubject.call(str);
    }

    @Override
    public void setCity(String str) {
        // Empty text clears the no-results flag, but it does not re-emit the full list or reset
        // the filtered stream.
        if (!TextUtils.isEmpty(str)) {
            filterCities(str);
        } else {
            this.noResultsSubject.call(false);
        }
    }

    @Override
    public Observable<String> getErrorMessage() {
        // Each subscription reads the location once on the io scheduler, emits it and completes.
        // The city is extracted after the switch to the main thread.
        return Observable.create(new Observable.OnSubscribe() {

            @Override
            public void call(Object subscriber) {
                emitLocation((Subscriber) subscriber);
            }

            public void emitLocation(Subscriber<? super DetailedLocation> subscriber) {
                subscriber.onNext(CitySelectionViewModel.this.locationProvider.getDetailedLocation());
                subscriber.onCompleted();
            }
        }).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.mainThread()).map(new rx.functions.Func1() {

            @Override
            public Object call(Object location) {
                return extractCity((DetailedLocation) location);
            }

            public String extractCity(DetailedLocation location) {
                // A null location maps to a null city rather than to an error.
                return location != null ? location.getCity() : null;
            }
        });
    }

    @Override
    public Observable<Boolean> isSearching() {
        return this.noResultsSubject.asObservable();
    }

    private void populateCities(List<CityInfo> list) {
        this.cities.clear();
        for (int i = 0; i < list.size(); i++) {
            String name = ((CityInfo) list.get(i)).getName();
            // The spelled-out forms are built from the name without its last character
            String shortName = name.substring(0, name.length() - 1);
            this.cities.add(new City(name, PinYinExtensionsKt.toPinyin(shortName), PinYinExtensionsKt.toFirstLetters(shortName)));
        }
        // Sorts by City's own compareTo, so the published order does not depend on the order the
        // server returned.
        Collections.sort(this.cities);
        // The same list instance is emitted on every load, so the clear on the next load also
        // empties the list that subscribers already hold.
        this.citiesSubject.call(this.cities);
    }

    private void filterCities(String str) {
        // Filtering before any cities have loaded does nothing, not even a no-results signal.
        if (this.cities != null && !this.cities.isEmpty()) {
            this.filteredCities.clear();
            // A city matches on its id, or case-insensitively on its name or code
            for (City city : this.cities) {
                // The id check is case-sensitive. For name and code, both sides are upper-cased,
                // so "ab" matches a code containing "AB". Each city is added at most once, even
                // when several of its fields match.
                if (city.getId().contains(str)) {
                    this.filteredCities.add(city);
                } else if (city.getName().toUpperCase().contains(str.toUpperCase())) {
                    this.filteredCities.add(city);
                } else if (city.getCode().toUpperCase().contains(str.toUpperCase())) {
                    this.filteredCities.add(city);
                }
            }
            // Emits the same filteredCities instance each time, so the next filter run overwrites
            // its contents.
            this.filteredSubject.call(this.filteredCities);
            if (this.filteredCities.isEmpty()) {
                this.noResultsSubject.call(true);
            } else {
                this.noResultsSubject.call(false);
            }
        }
    }
}
