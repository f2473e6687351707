/*
 * Changes a circle the map already drew by calling the SDK method of the same name. The center is
 * turned into a new SDK LatLng of the current map API type.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;

public class Circle extends AbstractMapAPIReflect {
    public Circle() {
        super("Circle");
    }

    public void setCenter(LatLng center) {
        call("setCenter", center.getInstance());
    }

    public void setVisible(boolean visible) {
        call("setVisible", visible);
    }

    public void setFillColor(int color) {
        call("setFillColor", color);
    }

    public void setStrokeColor(int color) {
        call("setStrokeColor", color);
    }
}
