package com.velmeto.api.maps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velmeto.api.VelmeToAPIManager;
import com.velmeto.api.common.OnVelmeToReadyCallback;
import com.velmeto.api.maps.autonavimap.AutoNaviMapView;

/**
 * The map view that layouts hold: it puts the map API's own view inside itself and forwards the
 * host's lifecycle calls to it. Only the AMap view is in this build, so with another map type
 * it stays empty and its calls do nothing.
 */
public class MapView extends FrameLayout {
    private IMapView mMapView;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            VelmeToAPIManager.INSTANCE.initVelmeToAPIManager((Activity) context);
        }
        if (VelmeToAPIManager.INSTANCE.getVelmeToAPIType() == 1) {
            AutoNaviMapView mapView = new AutoNaviMapView(context, attrs);
            addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mMapView = mapView;
        }
    }

    public void getVelmeToAsync(OnVelmeToReadyCallback callback) {
        if (mMapView != null) {
            mMapView.getVelmeToAsync(callback);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (mMapView != null) {
            mMapView.onCreateBMW(savedInstanceState);
        }
    }

    public void onResume() {
        if (mMapView != null) {
            mMapView.onResumeBMW();
        }
    }

    public void onPause() {
        if (mMapView != null) {
            mMapView.onPauseBMW();
        }
    }

    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroyBMW();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mMapView != null) {
            mMapView.onSaveInstanceStateBMW(outState);
        }
    }

    public void onLowMemory() {
        if (mMapView != null) {
            mMapView.onLowMemoryBMW();
        }
    }
}
