package com.sysalio.connected.internal.pia;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.remoting.PiaAdapter;

/**
 * The car's personal information service for an application (CAR_PIA_SERVICE).
 */
public class PiaManager {

    private PiaAdapter mAdapter;

    public PiaManager(CarContext carContext) {
        mAdapter = (PiaAdapter) carContext.getCarConnection().getService("PIA_ADAPTER");
    }

    /** Lets go of the car's service; the manager is not used after this. */
    public void destroy() {
        mAdapter = null;
    }
}
