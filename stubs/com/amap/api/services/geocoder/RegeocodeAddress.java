/* Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): answers from android.location.Geocoder. */
package com.amap.api.services.geocoder;

import android.location.Address;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RegeocodeAddress {
    private final Address address;
    private final List<PoiItem> pois = new ArrayList<>();

    /** The first address describes the place (none: an empty one); every address found nearby is one of its POIs. */
    public RegeocodeAddress(List<Address> addresses) {
        this.address = addresses.isEmpty() ? new Address(Locale.getDefault()) : addresses.get(0);
        for (Address nearby : addresses) {
            pois.add(new PoiItem(nearby));
        }
    }

    public String getCity() { return address.getLocality(); }
    public String getProvince() { return address.getAdminArea(); }
    public String getDistrict() { return address.getSubLocality(); }
    public List<PoiItem> getPois() { return pois; }

    public String getFormatAddress() {
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
    }
}
