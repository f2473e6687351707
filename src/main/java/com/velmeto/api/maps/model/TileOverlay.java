/*
 * Wraps the SDK tile overlay the map returns when one is added.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;

public class TileOverlay extends AbstractMapAPIReflect {
    public TileOverlay(Object tileOverlay) {
        super("TileOverlay", tileOverlay);
    }
}
