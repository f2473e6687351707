/*
 * Wraps a polyline the map drew; it forwards no calls.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;

public class Polyline extends AbstractMapAPIReflect {
    public Polyline() {
        super("Polyline");
    }
}
