/* Stand-in for Google Street View (com.google.android.gms.maps; served only for AndroidX and drawn by the Play services app): told when a panorama is ready. */
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
