package com.sysalio.connected.util.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.util.Preconditions;
import com.sysalio.connected.util.net.AsyncDownloadHandler;
import com.sysalio.connected.util.net.DefaultDownloadHandler;
import com.sysalio.connected.util.net.factory.AsyncDownloadFactory;
import com.sysalio.connected.util.net.factory.ImageDownloadFactory;

import java.io.IOException;

/**
 * The AsyncImageUpdater class is used to asynchronously download and update an
 * ImageView. If the download fails, no image will be updated and the failure
 * is only logged.
 *
 */
public class AsyncImageUpdater {

    private static final Logger sLogger =
            Logger.getLogger("connected.util.ui");

    private AsyncDownloadFactory<Bitmap> mDownloadFactory;

    private final ImageView mView;

    AsyncDownloadHandler<Bitmap> mDownloadHandler;

    /**
     * Constructor.
     *
     * @param view the ImageView to update. Cannot be <code>null</code>.
     */
    public AsyncImageUpdater(final ImageView view) {
        mDownloadFactory = new ImageDownloadFactory();
        Preconditions.checkNotNull(view, "view may not be null.");
        mView = view;
    }

    /**
     * Update the ImageView from the bitmap found at a particular URL.
     *
     * @param url the url from which the bitmap is to be downloaded. Cannot be
     *            <code>null</code>.
     */
    public void update(final String url) {
        Preconditions.checkNotNull(url, "url may not be null");
        mDownloadHandler = new ImageDownloadHandler(url);
        mDownloadFactory.createAsyncDownload(mView.getContext(), url,
                mDownloadHandler).execute();
    }

    // Visible for testing

    void setDownloadFactoryForTest(
            final AsyncDownloadFactory<Bitmap> downloadFactory) {
        mDownloadFactory = downloadFactory;
    }

    // Visible for testing
    AsyncDownloadHandler<Bitmap> getDownloadHandler() {
        return mDownloadHandler;
    }

    private class ImageDownloadHandler extends DefaultDownloadHandler<Bitmap> {

        private final String mUrl;

        public ImageDownloadHandler(final String url) {
            assert url != null;
            mUrl = url;
        }

        @Override
        public void onDownloadSucceeded(final Bitmap result) {
            if (result != null) {
                mView.setImageBitmap(result);
            }
        }

        @Override
        public void onDownloadFailed(final int statusCode) {
            sLogger.w(
                    "Unable to download image from URL %s. Status code was %d",
                    mUrl, statusCode);
        }

        @Override
        public void onExceptionOccurred(final IOException exception) {
            sLogger.w(exception, "Error downloading image from URL %s", mUrl);
        }

    }

}
