/*
 * Hands out the AMap fragment's map as a VelmeTo, both to callers who ask after its view exists
 * and to those who ask earlier. Early callers are parked in the two fields and flushed in request
 * order by onViewCreated. Every caller, early or late, is answered only once its own map wrapper
 * reports that the map has loaded.
 */
package com.velmeto.api.maps.autonavimap;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.amap.api.maps.SupportMapFragment;
import com.velmeto.api.common.OnVelmeToReadyCallback;
import com.velmeto.api.maps.ISupportMapFragment;
import com.velmeto.api.maps.VelmeTo;

/**
 * The AMap map fragment behind com.velmeto.api.maps.SupportMapFragment. Its map exists once its
 * view does; a callback asked for before that waits for the view.
 */
public class AutoNaviSupportMapFragment extends SupportMapFragment implements ISupportMapFragment {
    private OnVelmeToReadyCallback mPendingCallback;
    private final List<OnVelmeToReadyCallback> mMorePendingCallbacks = new ArrayList<>();

    @Override
    public void getVelmeToAsync(OnVelmeToReadyCallback callback) {
        // A non-null getMap() means the view already exists, so there is nothing to wait for.
        if (getMap() != null) {
            deliver(callback);
        } else if (mPendingCallback == null) {
            mPendingCallback = callback;
        } else {
            mMorePendingCallbacks.add(callback);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPendingCallback != null) {
            deliver(mPendingCallback);
            mPendingCallback = null;
        }
        // This runs after the single-slot callback, so callbacks fire in the order they were
        // requested. The list is cleared afterwards so that none is delivered twice.
        for (OnVelmeToReadyCallback pending : mMorePendingCallbacks) {
            deliver(pending);
        }
        mMorePendingCallbacks.clear();
    }

    /** As in AutoNaviMapView, the callback fires once the map has loaded. */
    private void deliver(final OnVelmeToReadyCallback callback) {
        // Each delivery builds its own AutoNaviMap around the same SDK map.
        final AutoNaviMap map = new AutoNaviMap(getMap());
        map.setOnMapLoadedListener(new VelmeTo.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                callback.onMapReady(map);
            }
        });
    }
}
