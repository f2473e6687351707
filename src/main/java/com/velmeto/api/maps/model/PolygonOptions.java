/*
 * A chainable polygon builder over one SDK PolygonOptions: outline points are converted one by
 * one, while holes are only collected.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;

import java.util.ArrayList;
import java.util.List;

/** Points and colours go to the SDK's PolygonOptions; the holes stay here for the map to draw. */
public class PolygonOptions extends AbstractMapAPIReflect {
    private final List<List<LatLng>> mHoles = new ArrayList<>();

    public PolygonOptions() {
        super("PolygonOptions");
        mInstance = newSdkInstance();
    }

    public PolygonOptions addAll(List<LatLng> points) {
        // Each wrapper point becomes its own SDK LatLng, and the whole list is sent in one addAll
        // call; an empty list sends an empty list.
        List<Object> sdkPoints = new ArrayList<>();
        for (LatLng point : points) {
            sdkPoints.add(point.getInstance());
        }
        call("addAll", sdkPoints);
        return this;
    }

    public List<List<LatLng>> getHoles() {
        // Returns the live list, not a copy. Callers add hole outlines by adding to it, and
        // nothing here sends them to the SDK.
        return mHoles;
    }

    public PolygonOptions strokeColor(int color) {
        call("strokeColor", color);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        call("fillColor", color);
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        call("strokeWidth", width);
        return this;
    }

    public float getStrokeWidth() {
        // The SDK result is unboxed from Float.
        return (Float) call("getStrokeWidth");
    }
}
