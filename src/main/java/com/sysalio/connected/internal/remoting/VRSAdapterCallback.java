package com.sysalio.connected.internal.remoting;

import de.torvatec.idrive.BMWRemoting;

/**
 * Receives the car's voice recorder (VRS) events.
 */
public interface VRSAdapterCallback {

    void onEvent(BMWRemoting.VRSEvent type, Integer status, byte[] data);
}
