/*
 * Declares the PIA calls. create makes a handle from an ident and a name, and requests, imports
 * and export results go through that handle. Its events reach the callback set for it, and dispose
 * ends it.
 */
package com.sysalio.connected.internal.remoting;

/**
 * The PIA service of the car connection.
 */
public interface PiaAdapter {

    void request(int handle, byte[] api) throws ConnectionException, PermissionDeniedException;

    void exportResult(int handle, boolean success)
            throws ConnectionException, PermissionDeniedException;

    void doImport(int handle, byte[] api) throws ConnectionException, PermissionDeniedException;

    void dispose(int handle) throws ConnectionException, PermissionDeniedException;

    int create(String ident, String name) throws ConnectionException, PermissionDeniedException;

    void setPiaAdapterCallback(int handle, PiaAdapterCallback callback);

    PiaAdapterCallback getPiaAdapterCallback(int handle);
}
