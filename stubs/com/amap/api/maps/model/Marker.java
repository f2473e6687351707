/* Stand-in for the AMap SDK (com.amap.api, not served by any registry): a map is a renderer, so this draws nothing and only keeps what the calls set. */
package com.amap.api.maps.model;

import java.util.List;

/**
 * Setters write into the MarkerOptions passed to the constructor, so that options object changes
 * along with the marker, and remove() only drops the marker from its owner list.
 */
public class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private boolean infoWindowShown;
    private Object tag;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() { return options.position; }
    public void setPosition(LatLng position) { options.position = position; }
    public String getTitle() { return options.title; }
    public void setTitle(String title) { options.title = title; }
    public String getSnippet() { return options.snippet; }
    public void setSnippet(String snippet) { options.snippet = snippet; }
    public void setIcon(BitmapDescriptor icon) { options.icon = icon; }
    public BitmapDescriptor getIcon() { return options.icon; }
    public boolean isVisible() { return options.visible; }
    public void setVisible(boolean visible) { options.visible = visible; }
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void remove() { owner.remove(this); }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}
