package com.velmeto.api.maps;

import android.location.Location;

public final class VelmeToUtil {
    private VelmeToUtil() {
    }

    /** Distance in metres between two points, along the WGS84 ellipsoid. */
    public static float distanceBetween(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        float[] results = new float[1];
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results);
        return results[0];
    }
}
