package com.velmeto.api.maps.util;

import com.velmeto.api.maps.model.TileProvider;

/** Turns a wrapper TileProvider into the map SDK's own TileProvider. */
public interface ITileProviderConverter {
    Object convertTileProvider(TileProvider tileProvider);
}
