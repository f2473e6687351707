/* Stand-in for the Google Maps SDK model (com.google.android.gms.maps, not served here): a map is a renderer, so these only carry values. */
package com.google.android.gms.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
