package com.sysalio.connected.internal.remoting;

import de.torvatec.idrive.BMWRemoting;

/**
 * Receives the car's map events for a data transfer.
 */
public interface MapAdapterCallback {

    void onEvent(Integer handle, Integer transferId, BMWRemoting.MapEvent event);
}
