package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessNavigationDrawerRoute;

import f.a.n;

public interface VehicleDataEventSource {
    n<SmartAccessNavigationDrawerRoute> events();

    /**
     * Teardown counterpart to events().
     */
    void release();
}
