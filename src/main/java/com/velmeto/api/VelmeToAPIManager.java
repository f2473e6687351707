package com.velmeto.api;

import android.app.Activity;

import com.velmeto.api.maps.util.VelmeToAPIUtil;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the map API type read from the app's MAP_TYPE_FLAG_NAME string (see VelmeToAPIUtil) and
 * the activity the maps run in, and names the SDK class behind each wrapper.
 */
public enum VelmeToAPIManager {
    INSTANCE;

    /** Wrapped classes that sit in the SDK's maps package; all others are in its model package. */
    private static final List<String> MAPS_PACKAGE_CLASSES = Arrays.asList("UiSettings", "Projection", "CameraUpdate", "CameraUpdateFactory");

    private int mVelmeToAPIType = 100;
    private WeakReference<Activity> mActivity = new WeakReference<>(null);

    public void initVelmeToAPIManager(Activity activity) {
        mActivity = new WeakReference<>(activity);
        mVelmeToAPIType = VelmeToAPIUtil.getVelmeToAPIType(activity);
    }

    public Activity getActivity() {
        return mActivity.get();
    }

    public int getVelmeToAPIType() {
        return mVelmeToAPIType;
    }

    /** Type 1 names the AMap class, any other type the Google one. */
    public String getFullNameByClassName(String name) {
        String root = mVelmeToAPIType == 1 ? "com.amap.api.maps" : "com.google.android.gms.maps";
        return root + (MAPS_PACKAGE_CLASSES.contains(name) ? "." : ".model.") + name;
    }
}
