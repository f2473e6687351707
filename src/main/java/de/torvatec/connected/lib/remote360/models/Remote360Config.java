/*
 * Sets JPEG as the shared Bitmap compression format.
 */
package de.torvatec.connected.lib.remote360.models;

import android.graphics.Bitmap;

public class Remote360Config {
    public static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
}
