/*
 * Lets a subclass supply tile URLs for whichever map SDK is active. The constructor builds an
 * anonymous SDK UrlTileProvider whose getTileUrl calls back through getTileUrlBMW into the
 * abstract getTileUrl. getTile then looks up getTile on mClass by reflection, invokes it on
 * mInstance and wraps the result in a Tile. Width and height are stored here and reported as
 * given.
 */
package com.velmeto.api.maps.model;

import android.util.Log;

import com.velmeto.api.AbstractMapAPIReflect;
import com.velmeto.api.VelmeToAPIManager;

import java.lang.reflect.Method;
import java.net.URL;

public abstract class UrlTileProvider extends AbstractMapAPIReflect implements TileProvider {

    private int mWidth;
    private int mHeight;

    public UrlTileProvider(int width, int height) {
        super("UrlTileProvider");

        mWidth = width;
        mHeight = height;

        if (VelmeToAPIManager.INSTANCE.getVelmeToAPIType() == 1) {
            mInstance = new com.amap.api.maps.model.UrlTileProvider(width, height) {
                @Override
                public URL getTileUrl(int x, int y, int zoom) {
                    // Qualified so the call reaches the outer object; an unqualified getTileUrl
                    // here would call this anonymous method itself and recurse.
                    return UrlTileProvider.this.getTileUrlBMW(x, y, zoom);
                }
            };
        } else {//google
            mInstance = new com.google.android.gms.maps.model.UrlTileProvider(width, height) {
                @Override
                public URL getTileUrl(int x, int y, int zoom) {
                    return UrlTileProvider.this.getTileUrlBMW(x, y, zoom);
                }
            };
        }
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) {
        Tile tile = null;
        Method method = null;
        try {
            // Any failure in the lookup or the invocation is logged and leaves tile null, so
            // callers get null.
            method = mClass.getMethod("getTile", new Class[]{int.class, int.class, int.class});
            Object sdkTile = method.invoke(mInstance, x, y, zoom);
            tile = new Tile(sdkTile);
        } catch( Exception e) {
            e.printStackTrace();
            Log.e("BMW.Map.API", e.toString());
        }

        return tile;
    }


    @Override
    public int getTileHeight() {
        return mHeight;
    }

    @Override
    public int getTileWidth() {
        return mWidth;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);

    private URL getTileUrlBMW(int x, int y, int zoom) {
        return getTileUrl(x, y, zoom);
    }
}
