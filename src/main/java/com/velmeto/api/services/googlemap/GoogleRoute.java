/*
 * The route for Google Maps: the navigation URI plus the package that getRouteIntent pins the
 * intent to.
 */
package com.velmeto.api.services.googlemap;

import android.net.Uri;

import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.services.Route;

public class GoogleRoute extends Route {
    /** Google Maps navigation to the destination, mode w = walking. */
    @Override
    protected Uri getUri(LatLng dest) {
        // For (48.1, 11.5) this gives google.navigation:q=48.1,11.5&mode=w.
        return Uri.parse("google.navigation:q=" + dest.latitude + "," + dest.longitude + "&mode=w");
    }

    @Override
    protected String getPackageName() {
        return "com.google.android.apps.maps";
    }
}
