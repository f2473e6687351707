/*
 * Wraps an SDK CameraUpdate object, such as those CameraUpdateFactory returns.
 */
package com.velmeto.api.maps;

import com.velmeto.api.AbstractMapAPIReflect;

public class CameraUpdate extends AbstractMapAPIReflect {
    public CameraUpdate(Object cameraUpdate) {
        super("CameraUpdate", cameraUpdate);
    }
}
