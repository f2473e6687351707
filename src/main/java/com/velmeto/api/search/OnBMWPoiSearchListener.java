/*
 * Receives either a full POI search result or a single item, each with an error code.
 */
package com.velmeto.api.search;

public interface OnBMWPoiSearchListener {
    void onPoiSearched(IPoiResult result, int errorCode);

    void onPoiItemSearched(IPoiItem item, int errorCode);
}
