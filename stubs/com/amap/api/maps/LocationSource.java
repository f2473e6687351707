/* Stand-in for the AMap SDK (com.amap.api, not served by any registry): a map is a renderer, so this draws nothing and only keeps what the calls set. */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
