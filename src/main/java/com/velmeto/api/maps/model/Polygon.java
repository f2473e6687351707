package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;

import java.util.ArrayList;
import java.util.List;

/** Wraps the SDK polygon; where the SDK cuts no holes, the hole outlines are kept with it. */
public class Polygon extends AbstractMapAPIReflect {
    private final List<Polygon> mHolePolygons = new ArrayList<>();

    public Polygon() {
        super("Polygon");
    }

    public void addHolePolygon(Polygon hole) {
        mHolePolygons.add(hole);
    }
}
