/* Stand-in for the AMap location SDK (com.amap.api.location, not served by any registry): hands on to android.location.LocationManager, the device location it would read. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
