package com.sysalio.connected.internal.rcs;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.remoting.RemoteControlAdapter;

/**
 * The car's remote control service for an application (CAR_REMOTE_CONTROL_SERVICE).
 */
public class RemoteControlManager {

    private RemoteControlAdapter mAdapter;

    public RemoteControlManager(CarContext carContext) {
        mAdapter = (RemoteControlAdapter) carContext.getCarConnection().getService("REMOTE_CONTROL_ADAPTER");
    }

    /** Lets go of the car's service; the manager is not used after this. */
    public void destroy() {
        mAdapter = null;
    }
}
