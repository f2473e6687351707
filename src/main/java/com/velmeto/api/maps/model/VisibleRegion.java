/*
 * Holds the four corners and the bounds of a visible map area as wrapper LatLng and LatLngBounds
 * values. The one-argument constructor takes an SDK VisibleRegion and converts each of its fields
 * through the wrapper constructors. The five-argument one stores values supplied directly. The
 * fields are public and mutable, so callers may change them after construction.
 */
package com.velmeto.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velmeto.api.AbstractMapAPIReflect;
import com.velmeto.api.VelmeToAPIManager;

public class VisibleRegion extends AbstractMapAPIReflect implements Parcelable {


    public LatLng nearLeft;
    public LatLng nearRight;
    public LatLng farLeft;
    public LatLng farRight;
    public LatLngBounds latLngBounds;

    /**
     * The argument must be an SDK VisibleRegion of the active type: an amap one when the type is
     * 1, a Google one otherwise. Any other object makes the cast in setupAllParams throw
     * ClassCastException, and null throws NullPointerException at the first field read.
     */
    public VisibleRegion(Object visibleRegion) {
        super("VisibleRegion", visibleRegion);

        setupAllParams(visibleRegion);
    }

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft,
                         LatLng farRight, LatLngBounds latLngBounds) {
        // No SDK object is passed up, and the given references are kept as they are, nulls
        // included.
        super();
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    public static final Creator<VisibleRegion> CREATOR = new Creator<VisibleRegion>() {
        @Override
        public VisibleRegion createFromParcel(Parcel parcel) {
            return null;
        }

        @Override
        public VisibleRegion[] newArray(int i) {
            return null;
        }
    };

    private void setupAllParams(Object visibleRegion) {

        // Type 1 means amap; every other value, including unknown ones, reads the argument as
        // Google's.
        switch (VelmeToAPIManager.INSTANCE.getVelmeToAPIType()) {
            case 1: {
                com.amap.api.maps.model.VisibleRegion visibleRegionAmap = (com.amap.api.maps.model.VisibleRegion) visibleRegion;

                this.nearLeft = new LatLng(visibleRegionAmap.nearLeft);
                this.nearRight = new LatLng(visibleRegionAmap.nearRight);
                this.farLeft = new LatLng(visibleRegionAmap.farLeft);
                this.farRight = new LatLng(visibleRegionAmap.farRight);
                this.latLngBounds = new LatLngBounds(visibleRegionAmap.latLngBounds);
            }
            break;
            default: {
                com.google.android.gms.maps.model.VisibleRegion visibleRegionGoogle = (com.google.android.gms.maps.model.VisibleRegion) visibleRegion;

                this.nearLeft = new LatLng(visibleRegionGoogle.nearLeft);
                this.nearRight = new LatLng(visibleRegionGoogle.nearRight);
                this.farLeft = new LatLng(visibleRegionGoogle.farLeft);
                this.farRight = new LatLng(visibleRegionGoogle.farRight);
                this.latLngBounds = new LatLngBounds(visibleRegionGoogle.latLngBounds);
            }
            break;
        }
    }
}
