/*
 * Holds a new SDK PolylineOptions of the current type; it offers no setters.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;

public class PolylineOptions extends AbstractMapAPIReflect {
    public PolylineOptions() {
        super("PolylineOptions");
        mInstance = newSdkInstance();
    }
}
