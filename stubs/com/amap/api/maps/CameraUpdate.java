/* Stand-in for the AMap SDK (com.amap.api, not served by any registry): a map is a renderer, so this draws nothing and only keeps what the calls set. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    final LatLngBounds bounds;
    final Float zoom;
    final float zoomDelta;

    CameraUpdate(LatLng target, LatLngBounds bounds, Float zoom, float zoomDelta) {
        this.target = target;
        this.bounds = bounds;
        this.zoom = zoom;
        this.zoomDelta = zoomDelta;
    }

    /** The camera after this update; bounds move the target to their centre (nothing is laid out to fit them). */
    CameraPosition apply(CameraPosition from) {
        LatLng newTarget = target;
        if (bounds != null) {
            newTarget = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        }
        float newZoom = (zoom != null ? zoom : from.zoom) + zoomDelta;
        return new CameraPosition(newTarget != null ? newTarget : from.target, newZoom, from.tilt, from.bearing);
    }
}
