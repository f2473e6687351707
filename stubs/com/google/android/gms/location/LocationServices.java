/* Stand-in for Google Play services location (com.google.android.gms, not served here): hands on to android.location.LocationManager, the device location it would read. */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
}
