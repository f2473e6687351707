package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;
import com.velmeto.api.maps.util.VelmeToAPIUtil;

import java.util.Objects;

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

    /** Two points are equal when both coordinates are. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    /** A new SDK LatLng of the current map API type. */
    @Override
    public Object getInstance() {
        mClass = VelmeToAPIUtil.getClassByName("LatLng");
        return newSdkInstance(latitude, longitude);
    }
}
