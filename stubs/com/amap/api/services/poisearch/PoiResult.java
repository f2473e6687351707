/* Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): answers from android.location.Geocoder. */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final PoiSearch.Query query;
    private final List<PoiItem> pois;

    public PoiResult(PoiSearch.Query query, List<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearch.Query getQuery() { return query; }
    public List<PoiItem> getPois() { return pois; }

    /** The Geocoder offers no other wording, so there are no suggestions. */
    public List<String> getSearchSuggestionKeywords() { return new ArrayList<>(); }
}
