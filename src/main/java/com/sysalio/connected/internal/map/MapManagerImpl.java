package com.sysalio.connected.internal.map;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.remoting.MapAdapter;
import com.sysalio.connected.ui.map.MapManager;

/**
 * The map service of a car context.
 */
public class MapManagerImpl implements MapManager {

    private MapAdapter mAdapter;

    public MapManagerImpl(CarContext carContext) {
        mAdapter = (MapAdapter) carContext.getCarConnection().getService("MAP_ADAPTER");
    }

    /** Lets go of the car's service; the manager is not used after this. */
    public void destroy() {
        mAdapter = null;
    }
}
