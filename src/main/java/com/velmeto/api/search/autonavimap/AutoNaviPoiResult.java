/*
 * Adapts an amap PoiResult to IPoiResult, wrapping each PoiItem in an AutoNavipoiItem and passing
 * search suggestions through; a null result yields null from both getters.
 */
package com.velmeto.api.search.autonavimap;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.velmeto.api.search.IPoiResult;

import java.util.ArrayList;
import java.util.List;

public class AutoNaviPoiResult implements IPoiResult {

    private PoiResult poiResult;

    public AutoNaviPoiResult(PoiResult poiResult){
        this.poiResult = poiResult;
    }

    @Override
    public List<AutoNavipoiItem> getPois() {
        List<AutoNavipoiItem> bmwPoiList = null;
        if(poiResult != null){
            List<PoiItem> poiItemList = poiResult.getPois();
            if(poiItemList != null) {
                int size = poiItemList.size();
                // A fresh list is built on every call; an empty SDK list gives an empty list,
                // while a missing one gives null.
                bmwPoiList = new ArrayList<>(size);
                for(PoiItem poiItem : poiItemList){
                    bmwPoiList.add(new AutoNavipoiItem(poiItem));
                }
            }
        }

        return bmwPoiList;
    }

    @Override
    public List<String> getSearchSuggestionKeywords() {
        return poiResult != null ? poiResult.getSearchSuggestionKeywords() : null;
    }
}
