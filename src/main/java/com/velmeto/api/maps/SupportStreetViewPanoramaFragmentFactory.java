package com.velmeto.api.maps;

import android.support.v4.app.Fragment;

import com.velmeto.api.maps.googlemap.GoogleSupportStreetViewPanoramaFragment;

public class SupportStreetViewPanoramaFragmentFactory {
    /** AMap has no Street View, so every map type gets Google's. */
    public static Fragment generateSupportStreetViewPanoramaFragment() {
        return new GoogleSupportStreetViewPanoramaFragment();
    }
}
