package com.sysalio.connected.util.net;

import java.io.IOException;

/**
 * Receives the outcome of an asynchronous download: exactly one of these calls per download.
 */
public interface AsyncDownloadHandler<T> {
    void onDownloadSucceeded(T data);

    void onDownloadFailed(int statusCode);

    void onExceptionOccurred(IOException e);

    void onDownloadCancelled();
}
