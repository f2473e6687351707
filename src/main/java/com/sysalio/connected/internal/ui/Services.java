package com.sysalio.connected.internal.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The runtime objects of each car application (its WidgetManager, RhmiAdapterWrapper,
 * RhmiActionDispatcher, ...), looked up by the application's name and the object's name.
 */
public final class Services {

    private static final Map<String, Map<String, Object>> sServices = new HashMap<String, Map<String, Object>>();

    private Services() {
    }

    public static synchronized Object getInstance(String appName, String serviceName) {
        Map<String, Object> services = sServices.get(appName);
        return services == null ? null : services.get(serviceName);
    }

    static synchronized void register(String appName, String serviceName, Object service) {
        Map<String, Object> services = sServices.get(appName);
        if (services == null) {
            services = new HashMap<String, Object>();
            sServices.put(appName, services);
        }
        services.put(serviceName, service);
    }

    static synchronized void unregister(String appName) {
        sServices.remove(appName);
    }
}
