package de.torvatec.connected.lib.cn_poi_search.view_models;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.search.IPoiItem;
import com.velmeto.api.search.IPoiResult;
import com.velmeto.api.search.ITip;
import com.velmeto.api.search.POISearchManager;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItem;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItemCreator;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageApi;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider;
import de.torvatec.connected.lib.cn_poi_search.models.PickupAddressItem;
import de.torvatec.connected.lib.cn_poi_search.models.PickupAddressProvider;
import de.torvatec.connected.lib.cn_poi_search.models.PoiItem2;
import de.torvatec.connected.lib.cn_poi_search.models.PoiItemCreator;
import de.torvatec.connected.lib.cn_poi_search.models.PoiSearchManagerFactory;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.journey_management.models.Destination;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ViewModel for the China POI search to know about and modify the
 * poi data
 */

public class CnPoiSearchViewModel implements ICnPoiSearchViewModel, PoiSearchView {

    private static final Logger logger = LoggerFactory.getLogger("app");
    /**
     * These empty lists are shared by every instance and handed to subscribers, so consumers must
     * not add to them.
     */
    private static final ArrayList<PoiItem2> emptyItems = new ArrayList<>();
    private static final List<ITip> emptyTips = new ArrayList<>();

    private io.reactivex.disposables.CompositeDisposable disposables;
    private PoiSearchManagerFactory searchManagerFactory;
    private SchedulerSource schedulers;
    private Context context;
    private GeoCoder2 geoCoder;

    //Data modules.
    private DestinationFactory2 destinationFactory;
    private PoiItemCreator poiItemFactory;
    private PickupAddressProvider recentItemFactory;
    private KeywordItemCreator destinationRepository;
    private JourneyCoordinator journeyManager;
    private LocationProvider locationProvider;

    private EventSender eventTracker;

    private POISearchManager searchManager;

    //Data
    private KeywordStorageApi searchHistory;
    private BehaviorRelay<List<ITip>> tipsResult = BehaviorRelay.create();
    private BehaviorRelay<ArrayList<PoiItem2>> poiResults = BehaviorRelay.create();

    private BehaviorRelay<String> destinationKeywordInput = BehaviorRelay.create();
    private BehaviorRelay<String> pickupKeywordInput = BehaviorRelay.create();
    private BehaviorRelay<String> searchString = BehaviorRelay.create();

    //Outcomes
    private BehaviorRelay<Destination> destinationResult = BehaviorRelay.create();
    private BehaviorRelay<Address> bestMatchAddress = BehaviorRelay.create();
    //The selected pickup address, from the current input.
    private BehaviorRelay<PickupAddressItem> selectedItem = BehaviorRelay.create();

    private PublishRelay<LoadingState> loadingState = PublishRelay.create();

    public CnPoiSearchViewModel(Context context,
                         LocationProvider locationProvider,
                         KeywordStorageProvider keywordStorageProvider,
                         PoiSearchManagerFactory searchManagerFactory,
                         DestinationFactory2 destinationFactory,
                         PoiItemCreator poiItemFactory,
                         PickupAddressProvider recentItemFactory,
                         JourneyCoordinator journeyManager,
                         KeywordItemCreator destinationRepository,
                         io.reactivex.disposables.CompositeDisposable disposables,
                         SchedulerSource schedulers,
                         GeoCoder2 geoCoder,
                         EventSender eventSender) {

        this.context = context;
        this.locationProvider = locationProvider;
        // The same keyword storage is shared by destination and pickup searches.
        this.searchHistory = keywordStorageProvider.createKeywordStorage("destination_search_keyword");
        this.searchManagerFactory = searchManagerFactory;

        this.destinationFactory = destinationFactory;
        this.poiItemFactory = poiItemFactory;
        this.recentItemFactory = recentItemFactory;

        this.destinationRepository = destinationRepository;
        this.journeyManager = journeyManager;
        this.disposables = disposables;
        this.schedulers = schedulers;
        this.geoCoder = geoCoder;
        this.eventTracker = eventSender;
    }

    /**
     * Initialize the view model.
     */
    @Override
    public void init() {
        // searchManager stays null until this runs, so init must be called before any search,
        // keyword input or tip request. This view model is passed to the factory twice, alongside
        // the context.
        this.searchManager = this.searchManagerFactory.createManager(this.context, this, this);
        subscribeKeywordStreams();
    }

    /**
     * Denitialize the view model
     */
    @Override
    public void deinit() {
        this.disposables.clear();
    }

    /**
     * Getter with the keyword history.
     *
     * @return list of last searched destination keywords
     */
    @Override
    public ArrayList<KeywordItem> getKeywords() {
        return this.searchHistory.getKeywords();
    }

    /**
     * Creates a keyword item for the given key.
     *
     * @param key the keyword.
     * @return a new keyword item.
     */
    @Override
    public KeywordItem createKeyword(String key) {
        return this.destinationRepository.createKeywordItem(key);
    }

    /**
     * Observable to a stream of search strings, if they have changes.
     * This is debounced, which results in changes not being triggered
     * if they happen too fast after each other.
     *
     * @return a stream with keywords changes.
     */
    @Override
    public Observable<String> keywordQueries() {
        // With the 300 ms debounce, inputs closer together than that collapse. Typing "a", "ab",
        // "abc" 100 ms apart emits only "abc", 300 ms after the last input.
        return destinationKeywordInput
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(this.schedulers.mainThread2());
    }

    /**
     * Observable to a stream of input tips, if they have changes.
     *
     * @return a stream with tips from the view model.
     */
    @Override
    public Observable<List<ITip>> tipResults() {
        return this.tipsResult;
    }

    /**
     * Relay with the converted poi search results.
     *
     * @return a stream with poi items from the view model.
     */
    @Override
    public BehaviorRelay<ArrayList<PoiItem2>> searchResults() {
        return this.poiResults;
    }

    @Override
    public BehaviorRelay<Destination> destinationResults() {
        return this.destinationResult;
    }

    @Override
    public void setQuery(String query) {
        this.destinationKeywordInput.accept(query);
    }

    @Override
    public void showKeyword(KeywordItem keywordModel) {
        if (keywordModel == null) {
            // Nothing to search for.
        } else {
            searchPoi(keywordModel.getKeyword());
        }
    }

    @Override
    public void showTip(ITip selectedTip) {
        //Obtain the topmost address.
        if (selectedTip.getTipPoint() == null) {
            // Tips without a point are ignored.
        } else {
            String topLineAddress;
            if (TextUtils.isEmpty(selectedTip.getAddress())) {
                topLineAddress = selectedTip.getDistrict();
            } else {
                topLineAddress = selectedTip.getAddress();
            }
            //The following will make the address be created from an address and source
            // type. In turn this provides us
            //with a Destination item.
            Address destinationAddress = new Address(Locale.getDefault());
            destinationAddress.setFeatureName(selectedTip.getTipName());
            destinationAddress.setLatitude(selectedTip.getTipPoint().latitude);
            destinationAddress.setLongitude(selectedTip.getTipPoint().longitude);
            destinationAddress.setAddressLine(0, topLineAddress);
            destinationAddress.setThoroughfare(topLineAddress);
            // Tip destinations are always created with source type SHARED.
            Destination destination = this.destinationFactory
                    .createFromAddress(destinationAddress, Destination.DestinationSourceType.SHARED);
            this.destinationResult.accept(destination);
        }
    }


    /**
     * A best match address for the current location.
     *
     * @return - the address matching the current location, after reverse geo coding it.
     */
    @Override
    public BehaviorRelay<Address> addressResults() {
        // Each call starts a new reverse geocode of the location at call time and adds it to
        // disposables. Calling this twice runs two lookups into the same stream.
        subscribeBestMatch();
        return this.bestMatchAddress;
    }

    /**
     * Observes any keyword changes for the pickup.
     *
     * @return - a stream of search string keyword.
     */
    @Override
    public Observable<String> keywordChanges() {
        return this.pickupKeywordInput
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(this.schedulers.mainThread2());
    }

    @Override
    public void searchTips(String query) {
        this.pickupKeywordInput.accept(query);
    }

    /**
     * Provides a stream for concerning poi selections.
     *
     * @return - the pickup item which has been selected.
     */
    @Override
    public BehaviorRelay<PickupAddressItem> poiSelections() {
        return this.selectedItem;
    }

    /**
     * Used when some pickup preset was clicked.
     * <p>
     * Nothing happens, if:
     * -- if the item is null
     * -- if the address of the item is null
     * --  if the city of the address of the item is null
     * <p>
     * Otherwise, selects the pickupItem.
     *
     * @param pickupItem - the pickup item to show.
     */
    @Override
    public void showPoi(PickupAddressItem pickupItem) {
        if (pickupItem == null) {
        } else if (pickupItem.getAddressDetails() == null) {
        } else if (TextUtils.isEmpty(pickupItem.getAddressDetails().getCity())) {
        } else {
            this.selectedItem.accept(pickupItem);
        }
    }

    /**
     * Used when a search result was clicked.
     * <p>
     * Nothing happens, if:
     * -- if the item does not have a valid tip point.
     *
     * @param item - the poi item which was clicked.
     */
    @Override
    public void showSearchResult(PoiItem2 item) {
        if (item.getTipPoint() == null) {
            // Items without a point are ignored.
        } else {
            // Coordinates are stored as strings, and every clicked result becomes a
            // RECENT_LIST_ITEM.
            this.selectedItem.accept(this.recentItemFactory.createItem(
                    item.getTipName(),
                    item.getAddress(),
                    item.getCity(),
                    item.getProvince(),
                    item.getDistrict(),
                    String.valueOf(item.getTipPoint().latitude),
                    String.valueOf(item.getTipPoint().longitude),
                    PickupAddressItem.PickupItemType.RECENT_LIST_ITEM));
        }
    }

    /**
     * Allows to react to search state updates.
     *
     * @return an observable of the loading state updates.
     */
    @Override
    public Observable<LoadingState> widgetUpdates() {
        return this.loadingState;
    }

    /**
     * Getter with the current search keyword.
     *
     * @return the current search string.
     */
    @Override
    public String getCurrentQuery() {
        return this.searchString.getValue();
    }

    /**
     * Clears the current search string.
     */
    @Override
    public void clearResults() {
        this.searchString.accept("");
    }

    /**
     * Searches pois for the given keyword directly via the search manager.
     *
     * @param search - the keyword to search for.
     */
    public void searchPoiAsync(String search) {
        // searchString is updated before the empty check, so an empty search still clears the
        // current query without starting a search or changing the loading state.
        this.searchString.accept(search);
        if (!TextUtils.isEmpty(search)) {
            Pair<AnalyticsKey2, String> eventPayload =
                    new Pair<>(AnalyticsKey2.SEARCH_STRING, search);
            this.eventTracker.sendEvent(AnalyticsEvent.POI_SEARCH, eventPayload);
            this.loadingState.accept(LoadingState.INIT_LOADING);
            // Same history rule as searchPoi. Pickup searches also land in the
            // "destination_search_keyword" storage whenever the destination input holds text.
            if (TextUtils.isEmpty(this.destinationKeywordInput.getValue())) {
                this.destinationKeywordInput.accept("");
            } else {
                this.searchHistory.addKeyword(search);
            }

            rx.Observable.just("searchPOIAsync")
                    .subscribeOn(this.schedulers.io())
                    .map(
                            new rx.functions.Func1<String, Object>() {
                                @Override
                                public Object call(String s) {
                                    // The search center is read when this callback runs on the
                                    // legacy background scheduler, not when the search was
                                    // started.
                                    CnPoiSearchViewModel.this.searchManager
                                            .searchPOIAsyn(search,
                                                    CnPoiSearchViewModel
                                                            .this.locationProvider
                                                            .getCity());
                                    return null;
                                }
                            })
                    .subscribe();
        }
    }

    /**
     * Searches pois for the given keyword by requesting input tips.
     * -- store the keyword
     * -- track the search and set the loading state
     * -- request the input tips
     *
     * @param search - the keyword search to search for,
     */
    @Override
    public void searchPoi(String search) {
        // Same order as searchPoiAsync: the query is stored first, so getCurrentQuery already
        // holds it when the tips arrive in onGetInputtips.
        this.searchString.accept(search);
        if (!TextUtils.isEmpty(search)) {
            Pair<AnalyticsKey2, String> eventPayload =
                    new Pair<>(AnalyticsKey2.SEARCH_STRING, search);
            this.eventTracker.sendEvent(AnalyticsEvent.POI_SEARCH, eventPayload);
            // INIT_LOADING is set before the request is scheduled; onGetInputtips or onPoiSearched
            // later sets LOADING_COMPLETED.
            this.loadingState.accept(LoadingState.INIT_LOADING);
            // A keyword is stored in history only when destinationKeywordInput.getValue() is non-empty.
            // Otherwise an empty string is pushed into that input; after the 300 ms debounce it
            // reaches requestInputTips, which ignores empty keywords.
            if (TextUtils.isEmpty(this.destinationKeywordInput.getValue())) {
                this.destinationKeywordInput.accept("");
            } else {
                this.searchHistory.addKeyword(search);
            }
            rx.Observable.
                    just("searchPOIAsyncUsingInputTips").
                    subscribeOn(this.schedulers.io()).
                    map(
                            new rx.functions.Func1<String, Object>() {
                                @Override
                                public Object call(String s) {
                                    // Requests tips rather than a full POI search; the results
                                    // reach onGetInputtips, where the non-empty query turns them
                                    // into POI results.
                                    CnPoiSearchViewModel.this.requestInputTips(search);
                                    return null;
                                }
                            })
                    .subscribe();
        }
    }

    /**
     * Builds the pickup list: the current location title, the current location
     * and the recent items parsed from the given string.
     *
     * @param search - the stored recent items.
     * @return the pickup items.
     */
    @Override
    public ArrayList<PickupAddressItem> filterPois(String search) {
        ArrayList<PickupAddressItem> recentList = new ArrayList<>();
        // The list always starts with the current location title and the current location entry,
        // so it holds at least two items. Stored recents are parsed and appended only when the
        // string is non-empty.
        recentList.add(this.recentItemFactory.createItem(PickupAddressItem.PickupItemType.CURRENT_LOCATION_TITLE));
        recentList.add(this.recentItemFactory.createLocationItem(this.locationProvider));
        if (!TextUtils.isEmpty(search)) {
            recentList.addAll(this.recentItemFactory.parseRecentList(search));
        }
        return recentList;
    }

    @Override
    public String getPoiName(PickupAddressItem preset) {
        // Returns the preset serialized by toJson, not a display name.
        return this.recentItemFactory.toJson(preset);
    }

    /**
     * Crawls through the result
     * and assembles up to 10 results.
     *
     * @param results input tips result
     * @param rCode   the result code
     */
    @Override
    public void onGetInputtips(List<ITip> results, int rCode) {
        // Keeps at most 10 usable tips. Tips that are null, have an empty address or have no point
        // are skipped and do not count. For example, 12 tips with 3 lacking an address keep 9.
        List<ITip> parsedResult = new ArrayList<>(10);
        if (results != null) {
            int counter = 0;
            for (ITip result : results) {
                if (counter >= 10) {
                    break;
                } else if (result == null) {
                    continue;
                } else if (TextUtils.isEmpty(result.getAddress())) {
                    continue;
                } else if (result.getTipPoint() == null) {
                    continue;
                }
                parsedResult.add(result);
                counter++;
            }
        }
        // The current query decides where these tips go. After searchPoi has stored a non-empty
        // query, the tips become POI results and end the loading state. When the query is empty
        // (for example after clearResults), they are published unchanged as tips. Debounced typing
        // through setQuery never changes searchString, so typed tips become POI results while an
        // earlier search string is still held.
        String searchString = getCurrentQuery();
        if (!TextUtils.isEmpty(searchString)) {
            int counter = 0;
            ArrayList<PoiItem2> convertedItems = new ArrayList<>(10);
            for (ITip tip : parsedResult) {
                if (counter >= 10) {
                    break;
                }
                LatLng latLng = tip.getTipPoint();
                // Tips fill only name, id, address and position; city and province are passed as
                // empty strings.
                PoiItem2 item = this.poiItemFactory.createPoiItem(tip.getTipName(), tip.getPoiID(), "", "", tip.getAddress(), latLng.latitude, latLng.longitude);
                convertedItems.add(item);
                counter++;
            }
            // The tips branch below leaves the loading state untouched; only this branch completes
            // it.
            this.loadingState.accept(LoadingState.LOADING_COMPLETED);
            if (!convertedItems.isEmpty()) {
                this.poiResults.accept(convertedItems);
            } else {
                // Nothing found, so reset the results and tips.
                this.poiResults.accept(emptyItems);
                this.tipsResult.accept(emptyTips);
            }
        } else {
            this.tipsResult.accept(parsedResult);
        }
    }



    @Override
    public void onPoiSearched(IPoiResult poiResult, int i) {
        List<? extends IPoiItem> results = poiResult.getPois();
        ArrayList<PoiItem2> convertedItems = null;
        if (results != null) {
            convertedItems = new ArrayList<>(10);
            int counter = 0;
            // Keeps at most 10 items, skipping nulls, items with an empty snippet and items
            // without a position. The snippet becomes the item's address.
            for (IPoiItem item : results) {
                if (counter >= 10) {
                    break;
                } else if (item == null) {
                     continue;
                } else if (TextUtils.isEmpty(item.getSnippet())) {
                    continue;
                }
                LatLng latLng = item.getLatLonPoint();
                if (latLng == null) {
                    continue;
                }
                //Create the item and add it
                PoiItem2 poiItem =
                        this.poiItemFactory.createPoiItem(item.getTitle(), item.getPoiId(),
                                item.getCityName(), item.getProvinceName(), item.getSnippet(),
                                latLng.latitude, latLng.longitude);
                convertedItems.add(poiItem);
                counter++;
            }
        }
        this.loadingState.accept(LoadingState.LOADING_COMPLETED);
        // A null POI list and a list where every item was filtered out are treated the same: both
        // empty results and tips are published, which also clears tips shown earlier.
        if (convertedItems == null || convertedItems.isEmpty()) {
            this.poiResults.accept(emptyItems);
            this.tipsResult.accept(emptyTips);
        } else {
            this.poiResults.accept(convertedItems);
        }
    }

    @Override
    public void onPoiItemSearched(IPoiItem poiItem, int i) {
        // Only ends loading; the single item is not published to any stream.
        this.loadingState.accept(LoadingState.LOADING_COMPLETED);
    }

    private void subscribeKeywordStreams() {
        // Destination keywords only request input tips; pickup keywords below run a full POI
        // search through searchPoiAsync. Both streams are switched to the background scheduler
        // after the debounce.
        this.disposables.add(
                keywordQueries().observeOn(this.schedulers.io2())
                        .subscribe(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                onKeyword(s);
                            }

                            public void onKeyword(String s) {
                                CnPoiSearchViewModel.this.requestInputTips(s);
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError(throwable);
                            }

                            public void onError(Throwable e) throws Exception {
                                logger.error("Get current input keyword error", e);
                            }
                        })
        );

        this.disposables.add(
                keywordChanges().observeOn(this.schedulers.io2())
                        .subscribe(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                onPickupKeyword(s);
                            }

                            public void onPickupKeyword(String s) {
                                CnPoiSearchViewModel.this.searchPoiAsync(s);
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError(throwable);
                            }

                            public void onError(Throwable e) throws Exception {
                                logger.error("Get pickup address input keyword error", e);
                            }
                        }));
    }

    private void subscribeBestMatch() {
        this.disposables.add(
                this.geoCoder
                        .reverseGeocode(this.locationProvider.getLastLatLng())
                        .subscribeOn(this.schedulers.io2())
                        .observeOn(this.schedulers.mainThread2())
                        .subscribe(
                                new io.reactivex.functions.Consumer<Address>() {
                                    @Override
                                    public void accept(Address address) {
                                        onBestMatch(address);
                                    }

                                    public void onBestMatch(Address address) {
                                        CnPoiSearchViewModel.this.bestMatchAddress.accept(address);
                                    }
                                },
                                new io.reactivex.functions.Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        onError(throwable);
                                    }

                                    public void onError(Throwable e) {
                                        logger.error("Get best match for location error", e);
                                    }
                                }));
    }

    private void requestInputTips(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // getStatus is used as the current city. Null searches without a city limit. A status
            // containing the Hong Kong city name is limited by the Hong Kong city code instead of
            // the name. Any other status is passed through unchanged as the city limit.
            String currentCity = this.locationProvider.getCity();
            if (currentCity == null) {
                this.searchManager.requestInputTipsAsyn(this.locationProvider.getLastLatLng(), keyword, null);
            } else if (currentCity.contains(this.context.getString(R.string.CITY_NAME_HK))) {
                this.searchManager.requestInputTipsAsynWithCityLimit(this.locationProvider.getLastLatLng(), keyword, this.context.getString(R.string.CITY_CODE_HK));
            } else {
                this.searchManager.requestInputTipsAsynWithCityLimit(this.locationProvider.getLastLatLng(), keyword, currentCity);
            }
        }
    }
}
