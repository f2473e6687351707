/*
 * A rectangle given by its south-west and north-east corners as wrapper LatLngs. It becomes an SDK
 * LatLngBounds only when getInstance is called, and Builder computes one from a set of points.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;
import com.velmeto.api.maps.util.VelmeToAPIUtil;

public class LatLngBounds extends AbstractMapAPIReflect {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** Copies the SDK LatLngBounds of either map API. */
    public LatLngBounds(Object latLngBounds) {
        this(new LatLng(read(latLngBounds, "southwest")), new LatLng(read(latLngBounds, "northeast")));
    }

    private static Object read(Object sdkObject, String name) {
        try {
            return sdkObject.getClass().getField(name).get(sdkObject);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Object getInstance() {
        mClass = VelmeToAPIUtil.getClassByName("LatLngBounds");
        // Fresh SDK corners are made on each call, of whatever map API type is current at that
        // moment.
        return newSdkInstance(southwest.getInstance(), northeast.getInstance());
    }

    /** The smallest bounds holding every included point (longitudes are not wrapped at 180). */
    public static final class Builder {
        /**
         * The infinite starting values let the first included point set all four edges.
         */
        private double south = Double.POSITIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            // For (10, 20) then (12, 18), this gives south 10, north 12, west 18 and east 20, so
            // build returns southwest (10, 18) and northeast (12, 20).
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        public LatLngBounds build() {
            // Edges still at their infinite starting values mean include was never called. A
            // single point gives a zero-size box, which is allowed.
            if (south > north) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
