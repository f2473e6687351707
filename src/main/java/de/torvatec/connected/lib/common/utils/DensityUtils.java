package de.torvatec.connected.lib.common.utils;

import android.content.Context;

/**
 * Conversions between density-independent pixels and pixels.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * @return the dp value in pixels for the screen's density, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
