/* Stand-in for Google Play services location (com.google.android.gms, not served here): hands on to android.location.LocationManager, the device location it would read. */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves location requests from the platform LocationManager instead of a fused provider.
 */
public class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> active = new HashMap<>();

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private static String provider(LocationRequest request) {
        return request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
        android.location.LocationListener device = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) { listener.onLocationChanged(location); }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) { }

            @Override
            public void onProviderEnabled(String provider) { }

            @Override
            public void onProviderDisabled(String provider) { }
        };
        active.put(listener, device);
        // Only high accuracy picks GPS, other priorities the network; minimum time comes from the
        // fastest interval, and updates arrive on the main looper.
        manager(client).requestLocationUpdates(provider(request), request.getFastestInterval(), request.getSmallestDisplacement(), device, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener device = active.remove(listener);
        if (device != null) {
            manager(client).removeUpdates(device);
        }
    }

    /** The newest fix any provider holds. */
    public Location getLastLocation(GoogleApiClient client) {
        Location best = null;
        LocationManager manager = manager(client);
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
