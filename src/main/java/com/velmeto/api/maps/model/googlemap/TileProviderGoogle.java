/*
 * Bridges tile providers between the wrapper interface and the Google Maps SDK. Wrapping a Google
 * provider lets wrapper code read its tiles, while convertTileProvider builds a Google provider
 * that pulls tiles from a wrapper one.
 */
package com.velmeto.api.maps.model.googlemap;

import com.velmeto.api.maps.model.Tile;
import com.velmeto.api.maps.model.TileProvider;
import com.velmeto.api.maps.util.ITileProviderConverter;

public class TileProviderGoogle implements TileProvider, ITileProviderConverter {
    private com.google.android.gms.maps.model.TileProvider mTileProviderGoogle;

    public TileProviderGoogle() {
    }

    public TileProviderGoogle(Object tileProvider){
        mTileProviderGoogle = (com.google.android.gms.maps.model.TileProvider) tileProvider;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        // Unlike the amap bridge, an unwrapped instance returns null here rather than a NO_TILE.
        return mTileProviderGoogle != null ? new Tile(mTileProviderGoogle.getTile(x, y, zoom)) : null;
    }

    @Override
    public Object convertTileProvider(final TileProvider bmwTileProvider) {
        com.google.android.gms.maps.model.TileProvider googleProvider = new com.google.android.gms.maps.model.TileProvider() {
            @Override
            public com.google.android.gms.maps.model.Tile getTile(int x, int y, int i) {
                Tile bmwTile = bmwTileProvider.getTile(x, y, i);
                com.google.android.gms.maps.model.Tile googleTile = null;
                // A null tile, or null or empty data, yields Google's NO_TILE, which the anonymous
                // class inherits from the Google interface.
                if (bmwTile != null && bmwTile.data != null && bmwTile.data.length > 0) {
                    googleTile = new com.google.android.gms.maps.model.Tile(bmwTile.width, bmwTile.height, bmwTile.data);
                } else {
                    googleTile = NO_TILE;
                }
                return googleTile;
            }
        };
        return googleProvider;
    }

    @Override
    public int getTileHeight() {
        // Sizes are -1 even when a Google provider is wrapped, since Google's TileProvider
        // interface declares no size methods to ask.
        return -1;
    }

    @Override
    public int getTileWidth() {
        return -1;
    }
}
