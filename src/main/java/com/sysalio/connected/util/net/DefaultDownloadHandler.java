package com.sysalio.connected.util.net;

import java.io.IOException;

/**
 * Subclasses override only the callbacks they need, and every other outcome is ignored.
 */
public abstract class DefaultDownloadHandler<T> implements AsyncDownloadHandler<T> {

    public DefaultDownloadHandler() {
    }

    @Override
    public void onDownloadCancelled() {
        // Do nothing by default
    }

    @Override
    public void onDownloadSucceeded(T data) {
        // Do nothing by default
    }

    @Override
    public void onDownloadFailed(int statusCode) {
        // Do nothing by default
    }

    @Override
    public void onExceptionOccurred(IOException e) {
        // Do nothing by default
    }

}
