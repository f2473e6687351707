/* Stand-in for the Google Maps SDK model (com.google.android.gms.maps, not served here): a map is a renderer, so these only carry values. */
package com.google.android.gms.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
