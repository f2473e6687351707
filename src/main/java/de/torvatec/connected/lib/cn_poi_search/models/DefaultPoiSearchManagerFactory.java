/*
 * Default factory that builds a new POISearchManager on each call. It passes the context and both
 * listeners straight to the manager's constructor, so the manager reports results to those
 * listeners.
 */
package de.torvatec.connected.lib.cn_poi_search.models;

import android.content.Context;

import com.velmeto.api.search.OnBMWInputTipsListener;
import com.velmeto.api.search.OnBMWPoiSearchListener;
import com.velmeto.api.search.POISearchManager;

public class DefaultPoiSearchManagerFactory implements PoiSearchManagerFactory {
    @Override
    public POISearchManager createManager(final Context context,
                                          final OnBMWPoiSearchListener poiSearchListener,
                                          final OnBMWInputTipsListener inputTipsListener) {
        return new POISearchManager(context, poiSearchListener, inputTipsListener);
    }
}
