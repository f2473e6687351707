package com.velmeto.api.maps.model;

/** A map tile's image bytes and size in pixels. */
public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    /** Copies the SDK Tile of either map API; null gives an empty tile. */
    public Tile(Object tile) {
        int w = -1;
        int h = -1;
        byte[] d = null;
        if (tile != null) {
            try {
                Class<?> c = tile.getClass();
                w = c.getField("width").getInt(tile);
                h = c.getField("height").getInt(tile);
                d = (byte[]) c.getField("data").get(tile);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        width = w;
        height = h;
        data = d;
    }
}
