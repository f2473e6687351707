package com.velmeto.api.maps;

import android.location.Location;

/** A source of the map's own location, set with VelmeTo.setLocationSource. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
