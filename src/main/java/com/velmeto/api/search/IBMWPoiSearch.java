/*
 * Contract for starting keyword POI searches and input-tip requests; nothing is returned, and
 * AutoNaviPoiSearch delivers results through listeners.
 */
package com.velmeto.api.search;

import com.velmeto.api.maps.model.LatLng;

public interface IBMWPoiSearch {

    /**
     * 异步搜索POI
     */
    void searchPOIAsyn(String keyWords,String cityCode);

    /**
     * 异步处理函数,自动发起检索.
     */
    void requestInputTipsAsyn(LatLng point,String keyWords,String cityCode);

    /**
     * 搜索定位城市相关提示
     */
    void requestInputTipsAsynWithCityLimit(LatLng point,String keyWords,String cityCode);
}
