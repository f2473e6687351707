/*
 * A chainable builder: each setter forwards its value to the SDK CircleOptions and returns this.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;

public class CircleOptions extends AbstractMapAPIReflect {
    public CircleOptions() {
        super("CircleOptions");
        // The SDK options object is created here because every setter calls methods on it.
        mInstance = newSdkInstance();
    }

    public CircleOptions center(LatLng center) {
        call("center", center.getInstance());
        return this;
    }

    public CircleOptions radius(double radius) {
        call("radius", radius);
        return this;
    }

    public CircleOptions strokeColor(int color) {
        call("strokeColor", color);
        return this;
    }

    public CircleOptions fillColor(int color) {
        call("fillColor", color);
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        call("strokeWidth", width);
        return this;
    }
}
