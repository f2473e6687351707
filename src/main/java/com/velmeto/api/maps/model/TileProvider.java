/*
 * Supplies tiles by x, y and zoom; NO_TILE has size -1 and null data.
 */
package com.velmeto.api.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);

    int getTileHeight();

    int getTileWidth();
}
