package com.sysalio.connected.ui.map;

/**
 * The car's map for an application (CAR_MAP_SERVICE): overlays imported in chunks (a KMZ file),
 * shown, hidden, highlighted and removed, and the map's mode.
 */
public interface MapManager {

    void setListener(MapEventListener listener);

    /** Starts an import of the named data of that size; returns the size of the chunks to send. */
    int initializeImport(int importType, String name, int size);

    void importData(int importId, int sequence, byte[] data);

    void finalizeImport(int importId);

    void showOverlay(String overlayName, short layerId);

    void hideOverlay(String overlayName, short layerId);

    void highlight(String overlayName, short layerId, String element);

    void remove(String overlayName);

    void setMode(int mode);
}
