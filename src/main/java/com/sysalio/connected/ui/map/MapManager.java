package com.sysalio.connected.ui.map;

/**
 * The car's map for an application (CAR_MAP_SERVICE).
 */
public interface MapManager {
}
