package com.sysalio.connected.ui;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.remoting.DiagnoseAdapter;

/**
 * The car's diagnosis service for an application (CAR_DIAGNOSE_SERVICE).
 */
public class DiagnoseManager {

    private DiagnoseAdapter mAdapter;

    public DiagnoseManager(CarContext carContext) {
        mAdapter = (DiagnoseAdapter) carContext.getCarConnection().getService("DIAGNOSE_ADAPTER");
    }

    /** Lets go of the car's service; the manager is not used after this. */
    public void destroy() {
        mAdapter = null;
    }
}
