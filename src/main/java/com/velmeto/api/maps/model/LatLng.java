package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;
import com.velmeto.api.maps.util.VelmeToAPIUtil;

/**
 * A point in degrees. The SDK's LatLng is built from it when a map call needs one.
 */
public class LatLng extends AbstractMapAPIReflect {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Copies the SDK LatLng of either map API. */
    public LatLng(Object latLng) {
        this(field(latLng, "latitude"), field(latLng, "longitude"));
    }

    static double field(Object sdkObject, String name) {
        try {
            return sdkObject.getClass().getField(name).getDouble(sdkObject);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A new SDK LatLng of the current map API type. */
    @Override
    public Object getInstance() {
        mClass = VelmeToAPIUtil.getClassByName("LatLng");
        return newSdkInstance(latitude, longitude);
    }
}
