/*
 * One input suggestion: its names, address codes and a wrapper LatLng position.
 */
package com.velmeto.api.search;

import com.velmeto.api.maps.model.LatLng;

public interface ITip {
    String getAdcode();

    String getAddress();

    String getDistrict();

    String getTipName();

    String getPoiID();

    LatLng getTipPoint();
}
