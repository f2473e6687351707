package de.torvatec.connected.lib.a4a.bco.rendering.helpers;

import android.graphics.Bitmap;
import android.support.annotation.WorkerThread;

/**
 * This interface provides helper operations for {@link android.graphics.Bitmap} resources.
 */
public interface IBCOBitmapHelper {

    /**
     * Recycles the given {@link Bitmap} if it is not null and not recycled yet.
     *
     * @param bitmap a reference to the bitmap
     */
    void cleanUpBitmap(Bitmap bitmap);

    /**
     * Compression process, implemented off the ui thread. Recycles the inserted {@code originalBitmap}.
     *
     * @return the compressed and decoded {@link Bitmap}
     */
    @WorkerThread
    Bitmap compressAndRecycle(Bitmap originalBitmap, Bitmap.CompressFormat format, int quality);

    /**
     * Compression process, implemented off the ui thread. Recycles the inserted {@code originalBitmap}.
     *
     * @return the compressed bytes
     */
    @WorkerThread
    byte[] compressAsByteArrayAndRecycle(Bitmap originalBitmap, Bitmap.CompressFormat compressFormat, int quality);
}
