/*
 * Bridges tile providers between the wrapper interface and the amap SDK in both directions. Built
 * around an amap provider, it answers wrapper calls by delegating to it and wrapping each SDK
 * Tile. Built with no argument, it reports NO_TILE and sizes of -1, and serves only as a converter
 * through convertTileProvider.
 */
package com.velmeto.api.maps.model.autonavimap;

import com.velmeto.api.maps.model.Tile;
import com.velmeto.api.maps.model.TileProvider;
import com.velmeto.api.maps.util.ITileProviderConverter;

public class TileProviderAutoNavi implements TileProvider, ITileProviderConverter {
    private com.amap.api.maps.model.TileProvider mTileProviderAutoNavi;

    public TileProviderAutoNavi() {
    }

    /**
     * The argument must be an amap TileProvider or a ClassCastException is thrown; null is
     * accepted and behaves like the no-argument constructor.
     */
    public TileProviderAutoNavi(Object tileProvider){
        mTileProviderAutoNavi = (com.amap.api.maps.model.TileProvider)tileProvider;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        // NO_TILE here is a wrapper Tile constant, unlike the amap one used inside
        // convertTileProvider.
        return mTileProviderAutoNavi != null ? new Tile(mTileProviderAutoNavi.getTile(x, y, zoom)) : NO_TILE;
    }

    @Override
    public int getTileHeight() {
        return mTileProviderAutoNavi != null ? mTileProviderAutoNavi.getTileHeight() : -1;
    }

    @Override
    public int getTileWidth() {
        return mTileProviderAutoNavi != null ? mTileProviderAutoNavi.getTileWidth() : -1;
    }

    /**
     * Gives amap a provider that pulls from the wrapper one. A null tile or null or empty data
     * yields the amap NO_TILE. Size is reported as the wrapper provider reports it.
     */
    @Override
    public Object convertTileProvider(final TileProvider bmwTileProvider) {
        com.amap.api.maps.model.TileProvider amapProvider = new com.amap.api.maps.model.TileProvider() {
            @Override
            public com.amap.api.maps.model.Tile getTile(int x, int y, int i) {
                // Called by amap for each tile, with x, y and the zoom passed on unchanged.
                Tile bmwTile = bmwTileProvider.getTile(x, y, i);
                com.amap.api.maps.model.Tile amapTile = null;
                if (bmwTile != null && bmwTile.data != null && bmwTile.data.length > 0) {
                    // Width, height and the data array are handed to amap as the wrapper tile
                    // holds them.
                    amapTile = new com.amap.api.maps.model.Tile(bmwTile.width, bmwTile.height, bmwTile.data);
                } else {
                    amapTile = NO_TILE;
                }
                return amapTile;
            }

            @Override
            public int getTileHeight() {
                return bmwTileProvider.getTileHeight();
            }

            @Override
            public int getTileWidth() {
                return bmwTileProvider.getTileWidth();
            }
        };
        return amapProvider;
    }
}
