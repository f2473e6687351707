/*
 * One POI search result: its items and any suggested keywords.
 */
package com.velmeto.api.search;

import java.util.List;

public interface IPoiResult {
    List<? extends IPoiItem> getPois();

    List<String> getSearchSuggestionKeywords();
}
