package com.sysalio.connected.internal.remoting;

/**
 * The voice recorder (VRS) service of the car connection.
 */
public interface VRSAdapter {

    int create() throws ConnectionException, PermissionDeniedException;

    void dispose(int adapterHandle) throws ConnectionException, PermissionDeniedException;

    void exportResult(int adapterHandle, int sequence, boolean success) throws ConnectionException;

    void setCallback(VRSAdapterCallback vrsAdapterCallback);
}
