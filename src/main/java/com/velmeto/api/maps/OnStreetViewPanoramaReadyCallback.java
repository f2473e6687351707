package com.velmeto.api.maps;

import com.google.android.gms.maps.StreetViewPanorama;

/** Told when the Street View fragment's panorama is ready. */
public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
