package com.sysalio.connected.core.car.remoting;

import java.util.HashMap;
import java.util.Map;

/**
 * The core manager of each third-party application that the car shows through the basecore
 * screens, by the application's id (the name of its car application); made on first use.
 */
public enum CoreManagerProvider {

    INSTANCE;

    private final Map<String, CoreManager> mManagers = new HashMap<String, CoreManager>();

    public synchronized CoreManager getManager(String appId) {
        CoreManager manager = mManagers.get(appId);
        if (manager == null) {
            manager = new CoreManager(appId);
            mManagers.put(appId, manager);
        }
        return manager;
    }
}
