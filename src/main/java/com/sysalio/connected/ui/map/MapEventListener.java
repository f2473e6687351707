package com.sysalio.connected.ui.map;

/**
 * Told of the car map's events; the id is the import the event belongs to.
 */
public interface MapEventListener {
    void onEvent(int id, MapEvent event);
}
