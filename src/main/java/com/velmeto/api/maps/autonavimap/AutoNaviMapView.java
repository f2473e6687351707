/*
 * AMap MapView that also implements IMapView. getVelmeToAsync wraps the view's AMap in an
 * AutoNaviMap and hands it to the caller once the map has loaded. Each method ending in BMW
 * forwards to the MapView or View method of the matching name, so callers that only see IMapView
 * can drive this view's lifecycle and layout.
 */
package com.velmeto.api.maps.autonavimap;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.amap.api.maps.MapView;
import com.velmeto.api.common.OnVelmeToReadyCallback;
import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.IMapView;

/**
 * AutoNavi MapView adapter (高德地图适配层)
 */

public class AutoNaviMapView extends MapView implements IMapView {
    private OnVelmeToReadyCallback onMapReadyCallback;

    public AutoNaviMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void getVelmeToAsync(OnVelmeToReadyCallback callback) {
        // Only the latest callback is kept, and the loaded listener reads this field, so a later
        // call redirects delivery. If getMap() returns null, nothing is registered and the
        // callback is never invoked.
        onMapReadyCallback = callback;
        if (getMap() != null) {
            // Each call builds a new AutoNaviMap, which also hides the zoom controls and takes
            // over map taps on this AMap.
            final AutoNaviMap map = new AutoNaviMap(getMap());
            map.setOnMapLoadedListener(new VelmeTo.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    onMapReadyCallback.onMapReady(map);
                }
            });
        }
    }

    @Override
    public void onCreateBMW(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResumeBMW() {
        super.onResume();
    }

    @Override
    public void onPauseBMW() {
        super.onPause();
    }

    @Override
    public void onDestroyBMW() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceStateBMW(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemoryBMW() {
        super.onLowMemory();
    }

    @Override
    public void onLayoutBMW(boolean changed, int left, int top, int right, int bottom) {
        // onLayout and onMeasure are protected in View; these wrappers make them callable through
        // IMapView.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasureBMW(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
