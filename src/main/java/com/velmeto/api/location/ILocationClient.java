/*
 * Location client operations; LocationClient implements them by forwarding each call to an
 * AMap-backed or Google-backed client.
 */
package com.velmeto.api.location;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.velmeto.api.location.LocationListener.LocationListener;

public interface ILocationClient {
    void connect();

    void disconnect();

    void requestLocationUpdates(LocationListener listener);

    void requestLocationUpdates(LocationListener listener, LocationRequest request);

    void removeLocationUpdates(LocationListener listener);

    Location getLastLocation();

    boolean isConnected();
}
