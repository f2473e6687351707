/*
 * Static entry points that turn a bitmap or a resource id into a wrapper icon; the class cannot be
 * instantiated.
 */
package com.velmeto.api.maps.model;

import android.graphics.Bitmap;

import com.velmeto.api.AbstractMapAPIReflect;
import com.velmeto.api.maps.util.VelmeToAPIUtil;

/** Builds icons through the SDK's BitmapDescriptorFactory of the current map API type. */
public final class BitmapDescriptorFactory extends AbstractMapAPIReflect {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        // The SDK factory class is looked up by name on every call, so a change of map API type
        // takes effect on the next icon. The SDK result is wrapped unchanged.
        return new BitmapDescriptor(callOn(VelmeToAPIUtil.getClassByName("BitmapDescriptorFactory"), null, "fromBitmap", bitmap));
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(callOn(VelmeToAPIUtil.getClassByName("BitmapDescriptorFactory"), null, "fromResource", resourceId));
    }
}
