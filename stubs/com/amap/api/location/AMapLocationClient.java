/* Stand-in for the AMap location SDK (com.amap.api.location, not served by any registry): hands on to android.location.LocationManager, the device location it would read. */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Lookup;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener deviceListener;

    public AMapLocationClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }
    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }
    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    private String provider() {
        // Hight_Accuracy and Device_Sensors both read GPS alone here; the AMap SDK's high-accuracy
        // mode combines GPS and network positioning.
        return option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Battery_Saving
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
    }

    /** Device fixes reach the listener as AMapLocation with error code 0. */
    public void startLocation() {
        stopLocation();
        deviceListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (listener != null) {
                    listener.onLocationChanged(located(location));
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) { }

            @Override
            public void onProviderEnabled(String provider) { }

            @Override
            public void onProviderDisabled(String provider) { }
        };
        // The listener only ever hears of device fixes; the SDK also passes failed positioning to
        // it as an AMapLocation with a non-zero error code.
        locationManager.requestLocationUpdates(provider(), option.getInterval(), 0f, deviceListener, Looper.getMainLooper());
    }

    public void stopLocation() {
        if (deviceListener != null) {
            locationManager.removeUpdates(deviceListener);
            deviceListener = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        Location location = locationManager.getLastKnownLocation(provider());
        return location != null ? located(location) : null;
    }

    /** As the SDK does, the fix carries the address its geocoder gives for the position; without one only the position. */
    private AMapLocation located(Location location) {
        AMapLocation located = new AMapLocation(location);
        try {
            List<Address> found = Lookup.byPoint(context, new LatLonPoint(location.getLatitude(), location.getLongitude()), 1);
            if (!found.isEmpty()) {
                Address address = found.get(0);
                located.setCountry(address.getCountryName());
                located.setProvince(address.getAdminArea());
                located.setCity(address.getLocality());
                located.setStreet(address.getThoroughfare());
                located.setAddress(address.getAddressLine(0));
            }
        } catch (AMapException e) {
            // no address for the position
        }
        return located;
    }
}
