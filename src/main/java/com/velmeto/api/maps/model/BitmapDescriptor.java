/*
 * Holds an SDK icon object, made by BitmapDescriptorFactory, for passing back to markers.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;

public class BitmapDescriptor extends AbstractMapAPIReflect {
    public BitmapDescriptor(Object bitmapDescriptor) {
        super("BitmapDescriptor", bitmapDescriptor);
    }
}
