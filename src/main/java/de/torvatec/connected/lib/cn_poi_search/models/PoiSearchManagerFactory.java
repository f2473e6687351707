/*
 * Abstraction over building a POISearchManager from a context and its POI search and input tip
 * listeners, so the construction can be replaced.
 */
package de.torvatec.connected.lib.cn_poi_search.models;

import android.content.Context;

import com.velmeto.api.search.OnBMWInputTipsListener;
import com.velmeto.api.search.OnBMWPoiSearchListener;
import com.velmeto.api.search.POISearchManager;

public interface PoiSearchManagerFactory {
    POISearchManager createManager(Context context, OnBMWPoiSearchListener poiSearchListener,
                                     OnBMWInputTipsListener inputTipsListener);
}
