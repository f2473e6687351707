package com.sysalio.connected.util.net.factory;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysalio.connected.util.net.AsyncDownload;
import com.sysalio.connected.util.net.AsyncDownloadHandler;
import com.sysalio.connected.util.net.ImageDownload;

/**
 * Creates image downloads, which answer from the image cache when they can.
 */
public class ImageDownloadFactory implements AsyncDownloadFactory<Bitmap> {
    @Override
    public AsyncDownload<Bitmap> createAsyncDownload(Context context, String url,
            AsyncDownloadHandler<Bitmap> handler) {
        return new ImageDownload(context, url, handler);
    }
}
