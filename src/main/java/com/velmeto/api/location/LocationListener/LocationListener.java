/*
 * Receives each new Location from the updates requested on an ILocationClient.
 */
package com.velmeto.api.location.LocationListener;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
