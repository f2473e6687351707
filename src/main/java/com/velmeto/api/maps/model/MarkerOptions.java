/*
 * Chainable: every setter returns this so options can be set in one expression, and getPosition
 * reads back what the SDK object holds.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;

/** Sets each option on the SDK's MarkerOptions of the current map API type. */
public class MarkerOptions extends AbstractMapAPIReflect {
    public MarkerOptions() {
        super("MarkerOptions");
        mInstance = newSdkInstance();
    }

    public MarkerOptions position(LatLng position) {
        // The position is sent as a new SDK LatLng, so a later getPosition returns a fresh copy
        // rather than the caller's object.
        call("position", position.getInstance());
        return this;
    }

    /** Null until a position is set. */
    public LatLng getPosition() {
        Object position = call("getPosition");
        // The SDK value is wrapped only when present, so an options object with no position yields
        // null rather than an exception from the LatLng constructor.
        return position != null ? new LatLng(position) : null;
    }

    public MarkerOptions title(String title) {
        call("title", title);
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        // A null icon is passed through as null instead of being dereferenced.
        call("icon", icon != null ? icon.getInstance() : null);
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        call("anchor", u, v);
        return this;
    }

    public MarkerOptions infoWindowAnchor(float u, float v) {
        call("infoWindowAnchor", u, v);
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        call("rotation", rotation);
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        call("draggable", draggable);
        return this;
    }
}
