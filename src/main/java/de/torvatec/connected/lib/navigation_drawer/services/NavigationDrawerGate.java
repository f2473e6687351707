package de.torvatec.connected.lib.navigation_drawer.services;

/**
 * Nav drawer gate.
 */
public interface NavigationDrawerGate {

    /**
     * Get flag for this service.
     */
    boolean consumeFlag();
}
