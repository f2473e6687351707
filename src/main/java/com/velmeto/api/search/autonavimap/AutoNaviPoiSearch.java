/*
 * Runs amap POI searches and input-tip requests and translates their callbacks into the wrapper
 * listener types. Each call builds a new query and a new search object, registers a one-off amap
 * listener and returns before results arrive. Only the context and the two listeners persist
 * between calls. Either listener may be null, and its results are then dropped.
 */
package com.velmeto.api.search.autonavimap;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.search.IBMWPoiSearch;
import com.velmeto.api.search.IPoiItem;
import com.velmeto.api.search.IPoiResult;
import com.velmeto.api.search.ITip;
import com.velmeto.api.search.OnBMWInputTipsListener;
import com.velmeto.api.search.OnBMWPoiSearchListener;

import java.util.ArrayList;
import java.util.List;

public class AutoNaviPoiSearch implements IBMWPoiSearch {
    private Context context;
    private OnBMWPoiSearchListener onBMWPoiSearchListener;
    private OnBMWInputTipsListener onBMWInputTipsListener;

    public AutoNaviPoiSearch(Context context,
                             OnBMWPoiSearchListener onBMWPoiSearchListener,
                             OnBMWInputTipsListener onBMWInputTipsListener) {
        this.context = context;
        this.onBMWPoiSearchListener = onBMWPoiSearchListener;
        this.onBMWInputTipsListener = onBMWInputTipsListener;
    }

    @Override
    public void searchPOIAsyn(String keyWord, String cityCode) {
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", cityCode);
        // One query runs per call, so at most the first 50 matches ever reach the listener.
        query.setPageSize(50);
        query.setPageNum(0);//设置第一页
        query.setCityLimit(false);//设置查询将在全国范围内搜索
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int errorCode) {
                if (onBMWPoiSearchListener != null) {
                    IPoiResult bmwPoiResult = null;
                    bmwPoiResult = new AutoNaviPoiResult(poiResult);
                    onBMWPoiSearchListener.onPoiSearched(bmwPoiResult, errorCode);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int errorCode) {
                if (onBMWPoiSearchListener != null) {
                    IPoiItem bmwPoiItem = null;
                    // A null item is wrapped too, and AutoNavipoiItem then returns null from its
                    // getters, or 0 for distance.
                    bmwPoiItem = new AutoNavipoiItem(poiItem);
                    onBMWPoiSearchListener.onPoiItemSearched(bmwPoiItem, errorCode);
                }
            }
        });//设置数据返回的监听器
        poiSearch.searchPOIAsyn();//开始搜索
    }

    @Override
    public void requestInputTipsAsyn(LatLng latLng, String keyWord, String cityCode) {
        InputtipsQuery inputtipsQuery = new InputtipsQuery(keyWord, cityCode);
        inputtipsQuery.setCityLimit(false);
        if(latLng != null) {
            // The wrapper latitude and longitude are copied into a new amap LatLonPoint.
            inputtipsQuery.setLocation(new LatLonPoint(latLng.latitude, latLng.longitude));
        }
        Inputtips inputtips = new Inputtips(context, inputtipsQuery);
        inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tips, int errorCode) {
                if(onBMWInputTipsListener != null) {
                    // The listener always gets a non-null list, so null tips from amap arrive as
                    // an empty list alongside the errorCode.
                    List<ITip> bmwTips = new ArrayList<>();
                    if(tips != null) {
                        for(Tip tip : tips){
                            bmwTips.add(new AutoNaviTip(tip));
                        }
                    }
                    onBMWInputTipsListener.onGetInputtips(bmwTips,errorCode);
                }
            }
        });
        inputtips.requestInputtipsAsyn();
    }

    @Override
    public void requestInputTipsAsynWithCityLimit(LatLng latLng,String keyWord, String cityCode) {
        InputtipsQuery inputtipsQuery = new InputtipsQuery(keyWord, cityCode);
        inputtipsQuery.setCityLimit(true);
        if(latLng != null) {
            inputtipsQuery.setLocation(new LatLonPoint(latLng.latitude, latLng.longitude));
        }
        Inputtips inputtips = new Inputtips(context, inputtipsQuery);
        inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tips, int errorCode) {
                if(onBMWInputTipsListener != null) {
                    List<ITip> bmwTips = new ArrayList<>();
                    if(tips != null) {
                        for(Tip tip : tips){
                            bmwTips.add(new AutoNaviTip(tip));
                        }
                    }
                    onBMWInputTipsListener.onGetInputtips(bmwTips,errorCode);
                }
            }
        });
        inputtips.requestInputtipsAsyn();
    }
}
