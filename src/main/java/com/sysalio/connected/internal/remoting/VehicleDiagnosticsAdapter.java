/*
 * Declares vehicle diagnostics calls. create gives a handle, and the car's diagnostic requests for
 * it reach the callback set for that handle. respond answers with a typed response, and dispose
 * ends the handle.
 */
package com.sysalio.connected.internal.remoting;

import de.torvatec.idrive.BMWRemoting;

/**
 * The vehicle diagnostics (VDS) service of the car connection.
 */
public interface VehicleDiagnosticsAdapter {

    void setVehicleDiagnosticsAdapterCallback(int handle, VehicleDiagnosticsAdapterCallback callback);

    void respond(int adapterHandle, BMWRemoting.VDSDiagnosticsType diagnosticType, byte[] response)
            throws ConnectionException, PermissionDeniedException;

    VehicleDiagnosticsAdapterCallback getVehicleDiagnosticsAdapterCallback(int handle);

    void dispose(int adapterHandle);

    int create();
}
