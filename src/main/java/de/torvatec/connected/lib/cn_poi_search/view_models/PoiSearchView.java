/*
 * Defines the contract for a point-of-interest search screen that gets input-tip and POI-search
 * callbacks through the listener interfaces it extends and follows a component lifecycle. Methods
 * such as searchTips and searchPoi start queries whose answers come back on those callbacks.
 * Addresses, search results, selections and destinations are published on behavior relays, which
 * replay their latest value to each new subscriber. Keyword history is created, read and shown
 * through the keyword methods.
 */
package de.torvatec.connected.lib.cn_poi_search.view_models;

import android.location.Address;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.velmeto.api.search.ITip;
import com.velmeto.api.search.OnBMWInputTipsListener;
import com.velmeto.api.search.OnBMWPoiSearchListener;

import de.torvatec.connected.lib.cn_poi_search.models.PickupAddressItem;
import de.torvatec.connected.lib.cn_poi_search.models.PoiItem2;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItem;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.journey_management.models.Destination;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface PoiSearchView extends OnBMWInputTipsListener, OnBMWPoiSearchListener, ComponentLifecycle {

    BehaviorRelay<Address> addressResults();

    BehaviorRelay<ArrayList<PoiItem2>> searchResults();

    void searchTips(String text);

    void searchPoi(String query);

    void clearResults();

    BehaviorRelay<PickupAddressItem> poiSelections();

    Observable<String> keywordQueries();

    Observable<LoadingState> widgetUpdates();

    Observable<String> keywordChanges();

    ArrayList<PickupAddressItem> filterPois(String query);

    Observable<List<ITip>> tipResults();

    BehaviorRelay<Destination> destinationResults();

    String getPoiName(PickupAddressItem pickupAddressItem);

    KeywordItem createKeyword(String keyword);

    void showKeyword(KeywordItem keyword);

    ArrayList<KeywordItem> getKeywords();

    void showTip(ITip tip);

    void showPoi(PickupAddressItem poi);

    void showSearchResult(PoiItem2 searchResult);

    void setQuery(String poiTypeToDisplay);

    String getCurrentQuery();

}
