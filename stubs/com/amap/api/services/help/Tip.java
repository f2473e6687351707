/* Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): answers from android.location.Geocoder. */
package com.amap.api.services.help;

import android.location.Address;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.LatLonPoint;

/**
 * Each tip wraps one Geocoder address, read mostly through a PoiItem built from it.
 */
public class Tip {
    private final PoiItem item;
    private final Address address;

    public Tip(Address address) {
        this.address = address;
        this.item = new PoiItem(address);
    }

    public String getAdcode() { return item.getAdCode(); }
    public String getAddress() { return item.getSnippet(); }
    public String getDistrict() { return address.getSubLocality(); }
    public String getName() { return item.getTitle(); }
    public String getPoiID() { return item.getPoiId(); }
    public LatLonPoint getPoint() { return item.getLatLonPoint(); }
}
