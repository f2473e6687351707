package com.velmeto.api.maps;

import android.graphics.Point;

import com.velmeto.api.AbstractMapAPIReflect;
import com.velmeto.api.maps.model.LatLng;

/** Converts between map points and screen pixels through the SDK's projection. */
public class Projection extends AbstractMapAPIReflect {
    public Projection() {
        super("Projection");
    }

    public Point toScreenLocation(LatLng latLng) {
        return (Point) call("toScreenLocation", latLng.getInstance());
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(call("fromScreenLocation", point));
    }
}
