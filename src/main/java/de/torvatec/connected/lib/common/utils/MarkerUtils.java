package de.torvatec.connected.lib.common.utils;

import android.support.annotation.NonNull;

public class MarkerUtils {

    /**
     * Computes the marker anchor for the given bearing in degrees.
     */
    @NonNull
    public static Pair<Float, Float> computeMarkerAnchor(float bearing) {
        // Bearing 0 gives (0.5, 0), top centre; 90 gives (0, 0.5), left centre.
        float u = (float) (0.5f + 0.5f * Math.sin(-bearing * Math.PI / 180.0f));
        float v = (float) (0.5f - 0.5f * Math.cos(-bearing * Math.PI / 180.0f));
        return new Pair<>(u, v);
    }
}
