/*
 * Declares the car data calls of one connection: create returns a handle, each property read,
 * write and subscription takes that handle, and destroy ends it. Subscribed changes reach the
 * callbacks that were added, which getCdsAdapterCallbacks lists. Every call except the two
 * callback methods may throw a car data, connection or permission error.
 */
package com.sysalio.connected.internal.remoting;

import com.sysalio.connected.car.CarDataException;

import java.util.List;

/**
 * The car data service (CDS) of the car connection.
 */
public interface CdsAdapter {

    int create() throws CarDataException, ConnectionException, PermissionDeniedException;

    void destroy(int handle) throws CarDataException, ConnectionException, PermissionDeniedException;

    void addCdsAdapterCallback(CdsAdapterCallback cdsAdapterCallback);

    List<CdsAdapterCallback> getCdsAdapterCallbacks();

    String getProperty(int handle, String ident, String name)
            throws CarDataException, ConnectionException, PermissionDeniedException;

    void setProperty(int handle, String ident, String name, String value)
            throws CarDataException, ConnectionException, PermissionDeniedException;

    /**
     * updateRate is passed on as given; no unit or range is declared here.
     */
    void subscribePropertyChangedEvent(int handle, String ident, String name, int updateRate)
            throws CarDataException, ConnectionException, PermissionDeniedException;

    void unsubscribePropertyChangedEvent(int handle, String ident, String name)
            throws CarDataException, ConnectionException, PermissionDeniedException;

    void setPropertyBinary(int handle, String ident, String name, String value, byte[] valueBinary)
            throws CarDataException, ConnectionException, PermissionDeniedException;
}
