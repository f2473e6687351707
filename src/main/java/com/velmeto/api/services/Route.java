package com.velmeto.api.services;

import android.content.Intent;
import android.net.Uri;

import com.velmeto.api.maps.model.LatLng;

/** A map app's route link: the subclass gives the URI and the app's package. */
public abstract class Route {
    public Intent getRouteIntent(LatLng dest) {
        Intent intent = new Intent(Intent.ACTION_VIEW, getUri(dest));
        intent.setPackage(getPackageName());
        return intent;
    }

    protected abstract Uri getUri(LatLng dest);

    protected abstract String getPackageName();
}
