/*
 * Declares the contract between a POI search screen and its view model: the screen pushes queries
 * and selections in through the void methods and reads results back from the returned Observables
 * and BehaviorRelays. Because it also extends the velmeto POI search and input tips listener
 * interfaces, one implementation both serves the screen and receives those search callbacks.
 */
package de.torvatec.connected.lib.cn_poi_search.view_models;

import android.location.Address;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.velmeto.api.search.ITip;
import com.velmeto.api.search.OnBMWInputTipsListener;
import com.velmeto.api.search.OnBMWPoiSearchListener;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItem;
import de.torvatec.connected.lib.cn_poi_search.models.PickupAddressItem;
import de.torvatec.connected.lib.cn_poi_search.models.PoiItem2;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.journey_management.models.Destination;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the China POI search screen asks of its view model; it also takes the search manager's
 * answers.
 */
public interface ICnPoiSearchViewModel extends OnBMWPoiSearchListener, OnBMWInputTipsListener {

    void init();

    void deinit();

    ArrayList<KeywordItem> getKeywords();

    KeywordItem createKeyword(String key);

    Observable<String> keywordQueries();

    Observable<List<ITip>> tipResults();

    /**
     * A BehaviorRelay hands its latest value to each new subscriber and never emits an error or
     * completion, so a screen that subscribes after results arrived still receives them.
     */
    BehaviorRelay<ArrayList<PoiItem2>> searchResults();

    BehaviorRelay<Destination> destinationResults();

    void setQuery(String query);

    void showKeyword(KeywordItem keywordModel);

    void showTip(ITip selectedTip);

    BehaviorRelay<Address> addressResults();

    Observable<String> keywordChanges();

    void searchTips(String query);

    BehaviorRelay<PickupAddressItem> poiSelections();

    void showPoi(PickupAddressItem pickupItem);

    void showSearchResult(PoiItem2 item);

    Observable<LoadingState> widgetUpdates();

    String getCurrentQuery();

    void clearResults();

    void searchPoi(String search);

    ArrayList<PickupAddressItem> filterPois(String search);

    String getPoiName(PickupAddressItem preset);
}
