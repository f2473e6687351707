/*
 * Declares the map calls of the car connection. create gives a handle, and overlays are shown,
 * hidden, highlighted or removed through it. Bulk data goes in through an import session. Map
 * events for a handle go to the callback set for it, and dispose ends the handle.
 */
package com.sysalio.connected.internal.remoting;

import com.sysalio.connected.ui.CarUiException;
import de.torvatec.idrive.BMWRemoting;
import java.util.Map;

/**
 * The map service of the car connection.
 */
public interface MapAdapter {

    void showOverlay(int handle, String dataId, short layerId)
            throws CarUiException, ConnectionException;

    void setMode(int handle, BMWRemoting.MapMode mode) throws CarUiException, ConnectionException;

    void setMapAdapterCallback(int handle, MapAdapterCallback callback);

    void remove(int handle, String ident) throws CarUiException, ConnectionException;

    /**
     * Opens an import session; the returned id is then passed to importData and finally to
     * finalizeImport or abortImport.
     */
    int initializeImport(int handle, int size, String name, int description)
            throws CarUiException, ConnectionException;

    /**
     * size is passed alongside the data array; nothing here ties it to data.length.
     */
    void importData(int handle, int importId, int size, byte[] data)
            throws CarUiException, ConnectionException;

    void highlight(int handle, String overlayId, short layerId, String style)
            throws CarUiException, ConnectionException;

    void hideOverlay(int adapterHandle, String source, short layer)
            throws CarUiException, ConnectionException;

    MapAdapterCallback getMapAdapterCallback(int handle);

    void finalizeImport(int adapterHandle, int importId) throws CarUiException, ConnectionException;

    void dispose(int handle) throws CarUiException, ConnectionException;

    int create() throws CarUiException, ConnectionException, PermissionDeniedException;

    void abortImport(int adapterHandle, int importId, int cause)
            throws CarUiException, ConnectionException;
}
