/*
 * A read-only view of one point of interest from a search. Its positions (entrance, exit and the
 * point itself) are wrapper LatLngs, and distance is a whole int.
 */
package com.velmeto.api.search;

import com.velmeto.api.maps.model.LatLng;

public interface IPoiItem {
    String getCityCode();

    String getCityName();

    String getAdCode();

    String getAdName();

    String getDirection();

    int getDistance();

    String getEmail();

    String getProvinceCode();

    String getProvinceName();

    String getTitle();

    String getPoiId();

    LatLng getEnter();

    LatLng getExit();

    LatLng getLatLonPoint();

    String getBusinessArea();

    String getTel();

    String getSnippet();
}
