/*
 * Declares the application manager service, keyed by handle. create takes an identity and API
 * bytes and returns a handle. The callback, app registration, loading hints and per-app event
 * handlers all take that handle, and dispose ends it.
 */
package com.sysalio.connected.internal.remoting;

import java.util.Map;

/**
 * The application manager (AM) service of the car connection.
 */
public interface AmAdapter {

    void setAmAdapterCallback(int handle, AmAdapterCallback callback)
            throws ConnectionException, PermissionDeniedException;

    AmAdapterCallback getAmAdapterCallback(int handle);

    int create(String ident, byte[] api) throws ConnectionException, PermissionDeniedException;

    void dispose(int handle) throws ConnectionException, PermissionDeniedException;

    void registerApp(int handle, String name, Map props)
            throws ConnectionException, PermissionDeniedException;

    void showLoadingHint(int handle);

    void showLoadedSuccessHint(int handle);

    void showLoadingFailHint(int handle);

    void addAppEventHandler(int handle, String appId);

    void removeAppEventHandler(int handle, String appId);
}
