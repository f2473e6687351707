/*
 * Wraps the connection's MAP_ADAPTER service for one car context. The constructor creates a single
 * map handle and registers one callback for it. Every MapManager call is passed on to the adapter
 * with that handle, and map events come back through the callback to whatever listener is set at
 * that moment. destroy disposes the handle and drops the adapter, so the manager must not be used
 * after it.
 */
package com.sysalio.connected.internal.map;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.remoting.MapAdapter;
import com.sysalio.connected.internal.remoting.MapAdapterCallback;
import com.sysalio.connected.ui.map.MapEvent;
import com.sysalio.connected.ui.map.MapEventListener;
import com.sysalio.connected.ui.map.MapManager;

import de.torvatec.idrive.BMWRemoting;

/**
 * The map service of a car context, on the car's map adapter: one map handle for the context.
 */
public class MapManagerImpl implements MapManager {

    private MapAdapter mAdapter;

    private final int mHandle;

    private MapEventListener mListener;

    private final MapAdapterCallback mCallback = new MapAdapterCallback() {
        @Override
        public void onEvent(Integer handle, Integer transferId, BMWRemoting.MapEvent event) {
            // Reads the listener once into a local, so a setListener call made at the same time
            // cannot turn it null between the check and the call.
            MapEventListener listener = mListener;
            if (listener != null && event != null) {
                // A null transferId becomes 0. The car's event maps to the public MapEvent of the
                // same name, and valueOf throws if no constant has that name.
                listener.onEvent(transferId == null ? 0 : transferId, MapEvent.valueOf(event.name()));
            }
        }
    };

    public MapManagerImpl(CarContext carContext) {
        mAdapter = (MapAdapter) carContext.getCarConnection().getService("MAP_ADAPTER");
        // The handle must exist before the callback is set, because the callback is registered for
        // this handle.
        mHandle = mAdapter.create();
        mAdapter.setMapAdapterCallback(mHandle, mCallback);
    }

    @Override
    public void setListener(MapEventListener listener) {
        mListener = listener;
    }

    @Override
    public int initializeImport(int importType, String name, int size) {
        // The adapter takes these in another order: size before name, and importType last.
        return mAdapter.initializeImport(mHandle, size, name, importType);
    }

    @Override
    public void importData(int importId, int sequence, byte[] data) {
        mAdapter.importData(mHandle, importId, sequence, data);
    }

    @Override
    public void finalizeImport(int importId) {
        mAdapter.finalizeImport(mHandle, importId);
    }

    @Override
    public void showOverlay(String overlayName, short layerId) {
        mAdapter.showOverlay(mHandle, overlayName, layerId);
    }

    @Override
    public void hideOverlay(String overlayName, short layerId) {
        mAdapter.hideOverlay(mHandle, overlayName, layerId);
    }

    @Override
    public void highlight(String overlayName, short layerId, String element) {
        mAdapter.highlight(mHandle, overlayName, layerId, element);
    }

    @Override
    public void remove(String overlayName) {
        mAdapter.remove(mHandle, overlayName);
    }

    /** The map mode by its number in the car's list of modes. */
    @Override
    public void setMode(int mode) {
        // The mode is an index into the car's enum constants in declared order. For example, 0
        // picks the first one, and any value below 0 or at or above the count is rejected.
        BMWRemoting.MapMode[] modes = BMWRemoting.MapMode.values();
        if (mode < 0 || mode >= modes.length) {
            throw new IllegalArgumentException("Unknown map mode " + mode);
        }
        mAdapter.setMode(mHandle, modes[mode]);
    }

    /** Lets go of the car's map. */
    public void destroy() {
        // The null check makes a second destroy do nothing instead of disposing the same handle
        // twice.
        if (mAdapter != null) {
            mAdapter.dispose(mHandle);
            mAdapter = null;
        }
    }
}
