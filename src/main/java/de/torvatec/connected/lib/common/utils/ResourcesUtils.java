/*
 * Reads a float from Android resources, resolving references because of the true flag, and returns
 * it through a TypedValue.
 */
package de.torvatec.connected.lib.common.utils;

import android.content.Context;
import android.util.TypedValue;

public class ResourcesUtils {

    public static float readFloatResource(Context context, int resourceId) {
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(resourceId, typedValue, true);
        float value = typedValue.getFloat();

        return value;
    }
}
