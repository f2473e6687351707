/*
 * Implements ILocationClient over a GoogleApiClient with the fused location API. The constructor
 * bridges Google's connection callbacks to this package's callback interfaces. connect starts the
 * connection, which completes asynchronously, and updates should be requested once onConnected has
 * fired. Each caller's LocationListener is wrapped in a Google LocationListener, and a map from
 * caller listener to wrapper lets later requests and removals find the wrapper that was
 * registered.
 */
package com.velmeto.api.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.velmeto.api.common.ConnectionCallbacks;
import com.velmeto.api.common.OnConnectionFailedListener;
import com.velmeto.api.location.LocationListener.LocationListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LocationClientGoogle implements ILocationClient {

    /**
     * Default request: updates about every 60 minutes (3,600,000 ms) but accepted as often as
     * every minute (60,000 ms), at balanced power accuracy.
     */
    private static final LocationRequest REQUEST = LocationRequest.create()
            .setInterval(TimeUnit.MINUTES.toMillis(60))
            .setFastestInterval(TimeUnit.MINUTES.toMillis(1))
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

    private final GoogleApiClient mLocationClient;
    private final ConnectionCallbacks mConnectionCallbacks;
    private Map<LocationListener, com.google.android.gms.location.LocationListener> mLocationListenerMap;

    public LocationClientGoogle(Context context, final ConnectionCallbacks connectionCallbacks,
                                final OnConnectionFailedListener connectionFailedListener) {
        mConnectionCallbacks = connectionCallbacks;
        final GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                connectionCallbacks.onConnected(bundle);
            }

            @Override
            public void onConnectionSuspended(int i) {
                // The suspension cause code is dropped; the callback gets no argument.
                connectionCallbacks.onConnectionSuspended();
            }
        };
        final GoogleApiClient.OnConnectionFailedListener failedListener = new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                connectionFailedListener.onConnectionFailed(connectionResult);
            }
        };
        mLocationClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(callbacks)
                .addOnConnectionFailedListener(failedListener)
                .build();
        if (mLocationListenerMap == null) {
            mLocationListenerMap = new HashMap<LocationListener, com.google.android.gms.location.LocationListener>();
        }
    }

    @Override
    public void connect() {
        mLocationClient.connect();
    }

    @Override
    public void disconnect() {
        mLocationClient.disconnect();
        // onDisconnected is called directly right after disconnect, not from a Google callback.
        mConnectionCallbacks.onDisconnected();
    }

    @Override
    public void requestLocationUpdates(LocationListener listener) {
        requestLocationUpdates(listener, REQUEST);
    }

    @Override
    public void requestLocationUpdates(LocationListener listener, LocationRequest request) {
        final LocationListener finalListener = listener;
        final com.google.android.gms.location.LocationListener locationListener = new com.google.android.gms.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                finalListener.onLocationChanged(location);
            }
        };

        // A wrapper already registered for this listener is unregistered before it is replaced.
        removeLocationUpdates(listener);
        // Needs a connected client, so call this after onConnected has been reported.
        LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, request, locationListener);
        if (mLocationListenerMap != null) {
            mLocationListenerMap.put(listener, locationListener);
        }
    }

    @Override
    public void removeLocationUpdates(LocationListener listener) {
        if (mLocationListenerMap != null && mLocationListenerMap.containsKey(listener)) {
            // The wrapper is taken out of the map and handed to the fused API in one step; a
            // listener not in the map is ignored.
            LocationServices.FusedLocationApi.removeLocationUpdates(mLocationClient, mLocationListenerMap.remove(listener));
        }
    }

    @Override
    public Location getLastLocation() {
        Location fused = null;
        // Returns null while not connected, and can still be null when connected if the fused API
        // has no fix yet.
        if (mLocationClient != null && mLocationClient.isConnected()) {
            fused = LocationServices.FusedLocationApi.getLastLocation(mLocationClient);
        }
        return fused;
    }

    @Override
    public boolean isConnected() {
        // Reports the GoogleApiClient connection state itself, whether or not any location is
        // known.
        return mLocationClient.isConnected();
    }
}
