/*
 * Adapts the AMap location client to the ILocationClient interface. Each caller's LocationListener
 * is wrapped in an AMapLocationListener that forwards successful fixes as DetailedLocation
 * objects. The map from caller listener to wrapper lets a later request or removal unregister the
 * right wrapper. connect and disconnect only report through the given callbacks; location delivery
 * begins with requestLocationUpdates, and one client with one option object serves all listeners.
 */
package com.velmeto.api.location;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velmeto.api.common.ConnectionCallbacks;
import com.velmeto.api.common.OnConnectionFailedListener;
import com.velmeto.api.location.LocationListener.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

public class LocationClientAutoNavi implements ILocationClient {
    private AMapLocationClient mAMapLocationClient;

    /**
     * Shared by every request; each call sets its mode and interval again before handing it to the
     * client.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    private Map<LocationListener, AMapLocationListener> mLocationListenerMap;
    private final ConnectionCallbacks mConnectionCallbacks;
    private final OnConnectionFailedListener mConnectionFailedListener;

    public LocationClientAutoNavi(Context context, ConnectionCallbacks callbacks,
                                  OnConnectionFailedListener connectionFailedListener) {
        mAMapLocationClient = new AMapLocationClient(context);

        mConnectionCallbacks = callbacks;
        mConnectionFailedListener = connectionFailedListener;

        if (mLocationListenerMap == null) {
            mLocationListenerMap = new HashMap<LocationListener, AMapLocationListener>();
        }
    }

    @Override
    public void connect() {
        if (mAMapLocationClient != null) {
            // Connection is reported at once with a null bundle; no connection work is done here.
            mConnectionCallbacks.onConnected(null);
        } else {
            mConnectionFailedListener.onConnectionFailed(null);
        }
    }

    @Override
    public void disconnect() {
        if (mAMapLocationClient != null) {
            mConnectionCallbacks.onDisconnected();
        }
    }

    @Override
    public void requestLocationUpdates(LocationListener listener) {
        AMapLocationListener aMapListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // An error code of 0 marks a successful fix; any other code is logged and the
                    // listener gets nothing.
                    if(amapLocation.getErrorCode() == 0){
                        //可在其中解析amapLocation获取相应内容。
                        listener.onLocationChanged(generateDetailedLocation(amapLocation));
                    } else {
                        Log.e("AmapError",
                                "Location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:"
                                        + amapLocation.getErrorInfo());
                    }
                }
            }
        };
        // A repeat request for the same listener first unregisters its old wrapper, so the
        // listener is not called twice per fix.
        if (mLocationListenerMap != null && mLocationListenerMap.containsKey(listener)) {
            mAMapLocationClient.unRegisterLocationListener(mLocationListenerMap.get(listener));
        }
        mAMapLocationClient.setLocationListener(aMapListener);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 1000 * 60 = 60000 ms, so one fix is requested each minute.
        locationOption.setInterval(1000*60);
        mAMapLocationClient.setLocationOption(locationOption);
        mAMapLocationClient.startLocation();
        if (mLocationListenerMap != null) {
            mLocationListenerMap.put(listener, aMapListener);
        }
    }

    @Override
    public void requestLocationUpdates(LocationListener listener, LocationRequest request) {
        // The request argument is ignored; the one-minute high-accuracy settings of the
        // one-argument overload apply.
        requestLocationUpdates(listener);
    }

    @Override
    public void removeLocationUpdates(LocationListener listener) {
        if (mLocationListenerMap != null && mLocationListenerMap.containsKey(listener)) {
            // Stops the AMap client for all listeners
            mAMapLocationClient.stopLocation();
            // Other listeners stay registered but get no fixes until a later
            // requestLocationUpdates call starts the client again.
            mAMapLocationClient.unRegisterLocationListener(mLocationListenerMap.remove(listener));
        }
    }

    @Override
    public Location getLastLocation() {
        Location fused = null;
        AMapLocation aMNaviApplication = null;
        if (mAMapLocationClient != null) {
            try {
                aMNaviApplication =  mAMapLocationClient.getLastKnownLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (aMNaviApplication != null) {
                fused = generateDetailedLocation(aMNaviApplication);
            }
        }

        return fused;
    }

    @Override
    public boolean isConnected() {
        // True only once a last known location exists, so it can be false right after connect()
        // has reported success.
        return getLastLocation() != null;
    }

    /**
     * Copies AMap's address fields and latitude and longitude into a DetailedLocation through its
     * builder.
     */
    private Location generateDetailedLocation(AMapLocation location) {
        DetailedLocation.Builder builder = new DetailedLocation.Builder();
        builder.country(location.getCountry())
                .province(location.getProvince())
                .city(location.getCity())
                .district(location.getDistrict())
                .street(location.getStreet())
                .address(location.getAddress())
                .addressDetail(location.getLocationDetail())
                .poiName(location.getPoiName())
                .latlng(location.getLatitude(), location.getLongitude());
        return builder.build();
    }
}
