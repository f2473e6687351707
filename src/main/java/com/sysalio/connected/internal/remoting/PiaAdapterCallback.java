package com.sysalio.connected.internal.remoting;

import de.torvatec.idrive.BMWRemoting;

/**
 * Receives the car's PIA events.
 */
public interface PiaAdapterCallback {

    void onEvent(Integer handle, BMWRemoting.PIAEvent event, byte[] data);
}
