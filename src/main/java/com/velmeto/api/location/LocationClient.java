/*
 * Picks one concrete location client when it is constructed, then passes every ILocationClient
 * call straight to it and returns its results unchanged.
 */
package com.velmeto.api.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.velmeto.api.common.ConnectionCallbacks;
import com.velmeto.api.common.OnConnectionFailedListener;
import com.velmeto.api.location.LocationListener.LocationListener;
import com.velmeto.api.maps.util.VelmeToAPIUtil;

/**
 * Forwards to the AMap location client when the map type is 1, and to the Google one otherwise.
 */
public class LocationClient implements ILocationClient {
    /**
     * Fixed at construction, so a later change of map type does not switch clients for this
     * object.
     */
    private final ILocationClient mClient;

    public LocationClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener connectionFailedListener) {
        // Reads the map type from the given context through VelmeToAPIUtil, so the choice does not
        // depend on VelmeToAPIManager having been initialised.
        if (VelmeToAPIUtil.getVelmeToAPIType(context) == 1) {
            // The callbacks and failure listener are handed unchanged to whichever client is
            // chosen.
            mClient = new LocationClientAutoNavi(context, callbacks, connectionFailedListener);
        } else {
            mClient = new LocationClientGoogle(context, callbacks, connectionFailedListener);
        }
    }

    @Override
    public void connect() {
        mClient.connect();
    }

    @Override
    public void disconnect() {
        mClient.disconnect();
    }

    @Override
    public void requestLocationUpdates(LocationListener listener) {
        mClient.requestLocationUpdates(listener);
    }

    @Override
    public void requestLocationUpdates(LocationListener listener, LocationRequest request) {
        // The LocationRequest type comes from Google Play services even when the AMap client is
        // the one in use.
        mClient.requestLocationUpdates(listener, request);
    }

    @Override
    public void removeLocationUpdates(LocationListener listener) {
        mClient.removeLocationUpdates(listener);
    }

    @Override
    public Location getLastLocation() {
        return mClient.getLastLocation();
    }

    @Override
    public boolean isConnected() {
        return mClient.isConnected();
    }
}
