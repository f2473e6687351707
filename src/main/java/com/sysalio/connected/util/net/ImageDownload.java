/*
 * Downloads an image as a Bitmap, answering from a disk cache keyed by the URL string when it can.
 * On a cache hit, execute posts the cached bitmap to the handler on the main thread and makes no
 * request. On a miss, it wraps the handler so that a successful download writes the bitmap to the
 * cache first, then hands off to the shared download path.
 */
package com.sysalio.connected.util.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.util.cache.ImageDiskCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public class ImageDownload extends AsyncDownload<Bitmap> {

    private static final Logger sLogger = Logger.getLogger("connected.util.net");

    private final ImageDiskCache mImageCache;

    public ImageDownload(Context context, String url,
            AsyncDownloadHandler<Bitmap> handler) {
        super(url, handler);

        mImageCache = ImageDiskCache.getInstance(context);
    }

    public ImageDownload(Context context, URI url,
            AsyncDownloadHandler<Bitmap> handler) {
        super(url, handler);

        mImageCache = ImageDiskCache.getInstance(context);
    }

    @Override
    public void execute() {
        sLogger.v("execute()");

        // A hit still reaches the handler asynchronously through the main looper, so callers get
        // the same thread as for a downloaded result and the callback never runs inside execute.
        final Bitmap cachedImage = mImageCache.get(mUrl.toString());

        if (cachedImage != null) {
            sLogger.d("Image for URL %s retrieved from image disk cache.", mUrl);

            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    mHandler.onDownloadSucceeded(cachedImage);
                }
            });
        } else {
            sLogger.d("Image for URL %s not contained in image disk cache. Downloading it...",
                    mUrl);

            // Wrapping must happen before super.execute, because that call is what stores mHandler
            // in the shared handler map.
            mHandler = new AsyncDownloadHandlerWrapper(mHandler);

            super.execute();
        }
    }

    @Override
    protected Bitmap getContent(InputStream inputStream, String contentType) throws IOException {
        // decodeStream returns null when the bytes cannot be decoded as an image; that still
        // arrives at handlers as a success with null data.
        return BitmapFactory.decodeStream(inputStream);
    }

    /**
     * Forwards every callback unchanged to the caller's handler; the only addition is the cache
     * write on success.
     */
    private class AsyncDownloadHandlerWrapper implements AsyncDownloadHandler<Bitmap> {

        private final AsyncDownloadHandler<Bitmap> mWrappedHandler;

        AsyncDownloadHandlerWrapper(AsyncDownloadHandler<Bitmap> wrappedHandler) {
            assert wrappedHandler != null;
            mWrappedHandler = wrappedHandler;
        }

        @Override
        public void onExceptionOccurred(IOException e) {
            sLogger.v("AsyncDownloadHandlerWrapper.onExceptionOccurred()");
            mWrappedHandler.onExceptionOccurred(e);
        }

        @Override
        public void onDownloadSucceeded(Bitmap data) {
            sLogger.v("AsyncDownloadHandlerWrapper.onDownloadSucceeded()");

            // A null bitmap is passed on but not cached, so a later request for the same URL
            // downloads it again.
            if (data != null && mImageCache != null) {
                sLogger.d("Writing image for URL %s to image disk cache for subsequent requests.",
                        mUrl);
                mImageCache.put(mUrl.toString(), data);
            }

            mWrappedHandler.onDownloadSucceeded(data);
        }

        @Override
        public void onDownloadFailed(int statusCode) {
            sLogger.v("AsyncDownloadHandlerWrapper.onDownloadFailed()");
            mWrappedHandler.onDownloadFailed(statusCode);
        }

        @Override
        public void onDownloadCancelled() {
            sLogger.v("AsyncDownloadHandlerWrapper.onDownloadCancelled()");
            mWrappedHandler.onDownloadCancelled();
        }

    }
}
