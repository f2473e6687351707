/* Stand-in for Google Play services location (com.google.android.gms, not served here): hands on to android.location.LocationManager, the device location it would read. */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
