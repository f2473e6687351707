package com.sysalio.connected.internal.vds;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.remoting.VehicleDiagnosticsAdapter;

/**
 * The car's vehicle diagnostics service for an application (CAR_VEHICLE_DIAGNOSTICS_SERVICE).
 */
public class VehicleDiagnosticsManager {

    private VehicleDiagnosticsAdapter mAdapter;

    public VehicleDiagnosticsManager(CarContext carContext) {
        mAdapter = (VehicleDiagnosticsAdapter) carContext.getCarConnection().getService("VEHICLE_DIAGNOSTICS_ADAPTER");
    }

    /** Lets go of the car's service; the manager is not used after this. */
    public void destroy() {
        mAdapter = null;
    }
}
