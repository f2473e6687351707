/*
 * Read-only view over an amap Tip: each getter returns the Tip's value, or null when the wrapped
 * Tip is null.
 */
package com.velmeto.api.search.autonavimap;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.search.ITip;

public class AutoNaviTip implements ITip {

    private Tip tip;

    /**
     * The Tip is kept by reference, and null is allowed.
     */
    public AutoNaviTip(Tip tip) {
        this.tip = tip;
    }

    @Override
    public String getAdcode() {
        return tip != null ? tip.getAdcode() : null;
    }

    @Override
    public String getAddress() {
        return tip != null ? tip.getAddress() : null;
    }

    @Override
    public String getDistrict() {
        return tip != null ? tip.getDistrict() : null;
    }

    @Override
    public String getTipName() {
        return tip != null ? tip.getName() : null;
    }

    @Override
    public String getPoiID() {
        return tip != null ? tip.getPoiID() : null;
    }

    @Override
    public LatLng getTipPoint() {
        if (tip != null) {
            LatLonPoint llPoint = tip.getPoint();
            if (llPoint != null) {
                // A new LatLng is built on every call; null comes back when either the Tip or its
                // point is missing.
                return new LatLng(llPoint.getLatitude(), llPoint.getLongitude());
            }
        }
        return null;
    }
}
