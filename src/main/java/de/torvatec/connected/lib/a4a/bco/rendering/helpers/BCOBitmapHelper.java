/*
 * Encodes a bitmap into an in-memory buffer with Bitmap.compress, then either decodes those bytes
 * into a new Bitmap or returns them raw. Both compress methods hand the source to cleanUpBitmap
 * before returning, so callers must not draw the source afterwards. cleanUpBitmap ignores null and
 * passes the recycled flag, along with a recycle callback, to invokeIfFalse.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.WorkerThread;

import de.torvatec.connected.lib.common.kotlin_extensions.BooleanExtensionsKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implement {@link IBCOBitmapHelper}.
 */
public final class BCOBitmapHelper implements IBCOBitmapHelper {

    private final Logger LOGGER;

    public BCOBitmapHelper() {
        // The logger is looked up by the name "console" rather than by class, so its output
        // follows that named logger's configuration.
        LOGGER = LoggerFactory.getLogger("console");
    }

    @Override
    public void cleanUpBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            boolean isRecycled = bitmap.isRecycled();
            BooleanExtensionsKt.invokeIfFalse(isRecycled, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    recycleBitmap();
                    return Unit.INSTANCE;
                }

                public final void recycleBitmap() {
                    bitmap.recycle();
                }
            });
        }
    }

    @Override
    @WorkerThread
    public Bitmap compressAndRecycle(Bitmap originalBitmap, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality is in the 0 to 100 range used by Bitmap.compress, and lossless PNG ignores it.
        originalBitmap.compress(compressFormat, quality, byteArrayOutputStream);

        // The decoded copy carries the chosen format's compression artifacts, and decodeStream
        // returns null if the bytes cannot be decoded.
        Bitmap decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));

        // Recycling must come after the bytes have been written, because a recycled bitmap cannot
        // be compressed.
        cleanUpBitmap(originalBitmap);
        return decoded;
    }

    @WorkerThread
    @Override
    public byte[] compressAsByteArrayAndRecycle(Bitmap originalBitmap, Bitmap.CompressFormat compressFormat, int quality) {
        LOGGER.trace("COMPRESSION: Compressing with " + compressFormat.name() + " and quality " + quality);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        originalBitmap.compress(compressFormat, quality, byteArrayOutputStream);

        byte[] decoded = byteArrayOutputStream.toByteArray();
        LOGGER.trace("COMPRESSION: Size " + decoded.length + " bytes");

        cleanUpBitmap(originalBitmap);
        return decoded;
    }
}
