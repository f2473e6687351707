/*
 * Read-only adapter from an amap PoiItem to IPoiItem. String getters pass values straight through,
 * and the three location getters convert amap LatLonPoints through createCommonLatLng. A null
 * PoiItem makes every getter return null, except getDistance, which returns 0.
 */
package com.velmeto.api.search.autonavimap;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.search.IPoiItem;

public class AutoNavipoiItem implements IPoiItem {

    private PoiItem poiItem;
    public AutoNavipoiItem(PoiItem poiItem){
        this.poiItem = poiItem;
    }


    @Override
    public String getCityCode() {
        return poiItem != null ? poiItem.getCityCode() : null;
    }

    @Override
    public String getCityName() {
        return poiItem != null ? poiItem.getCityName() : null;
    }

    @Override
    public String getAdCode() {
        return poiItem != null ? poiItem.getAdCode() : null;
    }

    @Override
    public String getAdName() {
        return poiItem != null ? poiItem.getAdName() : null;
    }

    @Override
    public String getDirection() {
        return poiItem != null ? poiItem.getDirection() : null;
    }

    @Override
    public int getDistance() {
        // 0 also stands for a missing item, so a real distance of 0 and no item look the same.
        return poiItem != null ? poiItem.getDistance() : 0;
    }

    @Override
    public String getEmail() {
        return poiItem != null ? poiItem.getEmail() : null;
    }

    @Override
    public String getProvinceCode() {
        return poiItem != null ? poiItem.getProvinceCode() : null;
    }

    @Override
    public String getProvinceName() {
        return poiItem != null ? poiItem.getProvinceName() : null;
    }

    @Override
    public String getTitle() {
        return poiItem != null ? poiItem.getTitle() : null;
    }

    @Override
    public String getPoiId() {
        return poiItem != null ? poiItem.getPoiId() : null;
    }

    @Override
    public LatLng getEnter() {
        // Null comes back when the item is null or has no entrance point; otherwise a new LatLng
        // is built on each call.
        return poiItem != null ? createCommonLatLng(poiItem.getEnter()) : null;
    }

    @Override
    public LatLng getExit() {
        // Same rule as getEnter, for the exit point.
        return poiItem != null ? createCommonLatLng(poiItem.getExit()) : null;
    }

    @Override
    public LatLng getLatLonPoint() {
        // Same rule again, for the item's main coordinate.
        return poiItem != null ? createCommonLatLng(poiItem.getLatLonPoint()) : null;
    }

    @Override
    public String getBusinessArea() {
        return poiItem != null ? poiItem.getBusinessArea() : null;
    }

    @Override
    public String getTel() {
        return poiItem != null ? poiItem.getTel() : null;
    }

    @Override
    public String getSnippet() {
        return poiItem != null ? poiItem.getSnippet() : null;
    }

    private LatLng createCommonLatLng(LatLonPoint latLonPoint){
        // Copies latitude and longitude into a new wrapper LatLng, and a null point gives null.
        return latLonPoint != null ? new LatLng(latLonPoint.getLatitude(),
                latLonPoint.getLongitude()) : null;
    }

}
