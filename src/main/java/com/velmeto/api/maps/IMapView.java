package com.velmeto.api.maps;

import android.os.Bundle;

import com.velmeto.api.common.OnVelmeToReadyCallback;

/** A map view of one map API; MapView forwards its host's lifecycle to it. */
public interface IMapView {
    void getVelmeToAsync(OnVelmeToReadyCallback callback);

    void onCreateBMW(Bundle savedInstanceState);

    void onResumeBMW();

    void onPauseBMW();

    void onDestroyBMW();

    void onSaveInstanceStateBMW(Bundle outState);

    void onLowMemoryBMW();

    void onLayoutBMW(boolean changed, int left, int top, int right, int bottom);

    void onMeasureBMW(int widthMeasureSpec, int heightMeasureSpec);
}
