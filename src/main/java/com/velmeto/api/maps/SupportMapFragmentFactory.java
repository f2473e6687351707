package com.velmeto.api.maps;

import android.support.v4.app.Fragment;

import com.velmeto.api.VelmeToAPIManager;
import com.velmeto.api.maps.autonavimap.AutoNaviSupportMapFragment;

public class SupportMapFragmentFactory {
    /** The AMap fragment for type 1; the Google map adapter is not in this build. */
    public static Fragment generateSupportMapFragment() {
        if (VelmeToAPIManager.INSTANCE.getVelmeToAPIType() == 1) {
            return new AutoNaviSupportMapFragment();
        }
        throw new UnsupportedOperationException("No Google map adapter in this build");
    }
}
