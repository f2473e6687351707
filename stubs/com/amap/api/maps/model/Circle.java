/* Stand-in for the AMap SDK (com.amap.api, not served by any registry): a map is a renderer, so this draws nothing and only keeps what the calls set. */
package com.amap.api.maps.model;

public class Circle {
    private final CircleOptions options;
    private boolean visible = true;

    public Circle(CircleOptions options) {
        this.options = options;
    }
    public void setCenter(LatLng center) { options.center = center; }
    public void setFillColor(int color) { options.fillColor = color; }
    public void setStrokeColor(int color) { options.strokeColor = color; }
    public double getRadius() { return options.radius; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
}
