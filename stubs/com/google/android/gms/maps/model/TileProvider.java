/* Stand-in for the Google Maps SDK model (com.google.android.gms.maps, not served here): a map is a renderer, so these only carry values. */
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
