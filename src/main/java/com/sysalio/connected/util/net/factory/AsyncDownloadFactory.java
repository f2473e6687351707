package com.sysalio.connected.util.net.factory;

import android.content.Context;

import com.sysalio.connected.util.net.AsyncDownload;
import com.sysalio.connected.util.net.AsyncDownloadHandler;

/**
 * Creates the download of a URL, so that a caller can be given another kind of download.
 */
public interface AsyncDownloadFactory<T> {
    AsyncDownload<T> createAsyncDownload(Context context, String url,
            AsyncDownloadHandler<T> handler);
}
