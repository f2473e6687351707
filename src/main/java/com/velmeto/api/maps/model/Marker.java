/*
 * Every method calls the method of the same name on the wrapped SDK marker, converting positions
 * and icons between wrapper and SDK form on the way.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;

/** Wraps the SDK marker that the map added. */
public class Marker extends AbstractMapAPIReflect {
    public Marker() {
        super("Marker");
    }

    public Marker(Object marker) {
        super("Marker", marker);
    }

    public LatLng getPosition() {
        // Each call copies the SDK position into a new wrapper LatLng, so the result does not
        // follow later moves of the marker.
        return new LatLng(call("getPosition"));
    }

    public void setPosition(LatLng position) {
        call("setPosition", position.getInstance());
    }

    public String getTitle() {
        return (String) call("getTitle");
    }

    public void setTitle(String title) {
        call("setTitle", title);
    }

    public void setSnippet(String snippet) {
        call("setSnippet", snippet);
    }

    public void setIcon(BitmapDescriptor icon) {
        // icon must not be null here, since its SDK instance is taken first.
        call("setIcon", icon.getInstance());
    }

    public void setVisible(boolean visible) {
        call("setVisible", visible);
    }

    public void showInfoWindow() {
        call("showInfoWindow");
    }

    public void hideInfoWindow() {
        call("hideInfoWindow");
    }

    public void remove() {
        call("remove");
    }

    public Object getTag() {
        return call("getTag");
    }

    /**
     * The tag is stored on the SDK marker as given and returned unchanged by getTag.
     */
    public void setTag(Object tag) {
        call("setTag", tag);
    }
}
