/*
 * A snapshot of a camera: the four public fields are copied once from an SDK CameraPosition and
 * never refreshed.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;

public class CameraPosition extends AbstractMapAPIReflect {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /** Copies the SDK CameraPosition of either map API. */
    public CameraPosition(Object cameraPosition) {
        super("CameraPosition", cameraPosition);
        try {
            Class<?> c = cameraPosition.getClass();
            // Reads the SDK's public fields by name, so any object with target, zoom, tilt and
            // bearing fields works. A missing or wrongly typed field ends in
            // IllegalArgumentException.
            target = new LatLng(c.getField("target").get(cameraPosition));
            zoom = c.getField("zoom").getFloat(cameraPosition);
            tilt = c.getField("tilt").getFloat(cameraPosition);
            bearing = c.getField("bearing").getFloat(cameraPosition);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
