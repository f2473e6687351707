package com.sysalio.connected.internal.remoting;

import de.torvatec.idrive.BMWRemoting;

/**
 * Receives the car's vehicle diagnostics (VDS) requests.
 */
public interface VehicleDiagnosticsAdapterCallback {

    void diagnosticHandler(Integer handle, BMWRemoting.VDSDiagnosticsType diagnosticType,
            byte[] command);
}
