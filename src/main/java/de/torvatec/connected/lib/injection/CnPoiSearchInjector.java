package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchActivity;
import de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchResultsFragment;
import de.torvatec.connected.lib.pickup_delivery.views.CnPickupAddressSearchActivity;

/**
 * Interface that contains all method to which the contained fragments and activities
 * can be injected.
 *
 */
public interface CnPoiSearchInjector {
    void inject(CnPoiSearchActivity cnPoiSearchActivity);

    void inject(CnPoiSearchResultsFragment cnPoiSearchResultsFragment);

    /**
     * The pickup address search activity comes from another package but uses this injector
     * alongside the POI search screens.
     */
    void inject(CnPickupAddressSearchActivity cnPickupAddressSearchActivity);
}
