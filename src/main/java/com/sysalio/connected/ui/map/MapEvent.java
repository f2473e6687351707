package com.sysalio.connected.ui.map;

/**
 * What the car's map tells an application: ready, ready for the next chunk of an import, an
 * import done or aborted, an overlay deleted.
 */
public enum MapEvent {
    MAP_READY,
    MAP_IMPORT_READY,
    MAP_IMPORT_DONE,
    MAP_IMPORT_ABORT,
    MAP_DELETE_DONE
}
