/*
 * Picks one search backend at construction and forwards each call to it unchanged, so callers see
 * a single API whichever SDK is in use. Results reach the listeners handed to the constructor, not
 * the caller.
 */
package com.velmeto.api.search;

import android.content.Context;

import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.util.VelmeToAPIUtil;
import com.velmeto.api.search.autonavimap.AutoNaviPoiSearch;
import com.velmeto.api.search.googlemap.GooglePoiSearch;

public class POISearchManager {
    private IBMWPoiSearch poiSearch;

    public POISearchManager(Context context, OnBMWPoiSearchListener onBMWPoiSearchListener,
                            OnBMWInputTipsListener onBMWInputTipsListener){
        // Uses the resource flag, so only 1 selects amap; 0, any unknown value and the 100
        // returned for a missing flag all select Google.
        if(VelmeToAPIUtil.getVelmeToAPIType(context) == 1) {
            poiSearch = new AutoNaviPoiSearch(context,onBMWPoiSearchListener,onBMWInputTipsListener);
        } else {
            poiSearch = new GooglePoiSearch(context, onBMWPoiSearchListener,onBMWInputTipsListener);
        }
    }

    public void searchPOIAsyn(String keyWords,String cityCode){
        poiSearch.searchPOIAsyn(keyWords,cityCode);
    }

    public void requestInputTipsAsyn(LatLng point,String keyWords,String cityCode){
        poiSearch.requestInputTipsAsyn(point,keyWords,cityCode);
    }

    public void requestInputTipsAsynWithCityLimit(LatLng point,String keyWords,String cityCode){
        poiSearch.requestInputTipsAsynWithCityLimit(point,keyWords,cityCode);
    }
}
