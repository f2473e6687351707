/*
 * A builder whose SDK TileOverlayOptions is created on construction. tileProvider needs a
 * converter because the SDK expects its own provider type.
 */
package com.velmeto.api.maps.model;

import com.velmeto.api.AbstractMapAPIReflect;
import com.velmeto.api.VelmeToAPIManager;
import com.velmeto.api.maps.model.autonavimap.TileProviderAutoNavi;
import com.velmeto.api.maps.model.googlemap.TileProviderGoogle;

public class TileOverlayOptions extends AbstractMapAPIReflect {
    public TileOverlayOptions() {
        super("TileOverlayOptions");
        mInstance = newSdkInstance();
    }

    /** The provider reaches the SDK through the converter of the current map API type. */
    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        // Type 1 picks the AutoNavi converter and every other type picks the Google one. A new
        // converter is made on each call.
        Object sdkProvider = VelmeToAPIManager.INSTANCE.getVelmeToAPIType() == 1
                ? new TileProviderAutoNavi().convertTileProvider(tileProvider)
                : new TileProviderGoogle().convertTileProvider(tileProvider);
        call("tileProvider", sdkProvider);
        return this;
    }
}
