/* Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): answers from android.location.Geocoder. */
package com.amap.api.services.core;

import android.location.Address;

/** A place as the Geocoder describes it; fields it has no word for stay null. */
public class PoiItem {
    private final Address address;
    private final LatLonPoint point;

    public PoiItem(Address address) {
        this.address = address;
        this.point = address.hasLatitude() && address.hasLongitude()
                ? new LatLonPoint(address.getLatitude(), address.getLongitude()) : null;
    }

    public String getCityCode() { return null; }
    public String getCityName() { return address.getLocality(); }
    public String getAdCode() { return address.getPostalCode(); }
    public String getAdName() { return address.getSubLocality(); }
    public String getDirection() { return null; }
    public int getDistance() { return -1; }
    public String getEmail() { return null; }
    public String getProvinceCode() { return null; }
    public String getProvinceName() { return address.getAdminArea(); }
    public String getTitle() { return address.getFeatureName(); }
    public String getPoiId() { return null; }
    public LatLonPoint getEnter() { return null; }
    public LatLonPoint getExit() { return null; }
    public LatLonPoint getLatLonPoint() { return point; }
    public String getBusinessArea() { return null; }
    public String getTel() { return address.getPhone(); }
    public String getSnippet() { return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null; }
}
