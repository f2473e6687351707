/*
 * Static helpers that call the matching static factory method of the SDK's CameraUpdateFactory by
 * reflection and wrap each result in a CameraUpdate.
 */
package com.velmeto.api.maps;

import com.velmeto.api.AbstractMapAPIReflect;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.LatLngBounds;
import com.velmeto.api.maps.util.VelmeToAPIUtil;

/** Builds camera moves through the SDK's CameraUpdateFactory of the current map API type. */
public final class CameraUpdateFactory extends AbstractMapAPIReflect {
    /**
     * Private and never given mClass or mInstance; only the static methods are meant to be used.
     */
    private CameraUpdateFactory() {
    }

    private static CameraUpdate sdk(String method, Object... args) {
        // Resolves the class on every call with a null target, so only static SDK methods match;
        // the class therefore follows the current map type.
        return new CameraUpdate(callOn(VelmeToAPIUtil.getClassByName("CameraUpdateFactory"), null, method, args));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return sdk("newLatLng", latLng.getInstance());
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        // The float zoom is autoboxed to Float, which accepts matches against the SDK's float
        // parameter.
        return sdk("newLatLngZoom", latLng.getInstance(), zoom);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return sdk("newLatLngBounds", bounds.getInstance(), padding);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        // The overload taking width and height resolves to the SDK's four-argument
        // newLatLngBounds, because accepts requires the argument count to match.
        return sdk("newLatLngBounds", bounds.getInstance(), width, height, padding);
    }
}
