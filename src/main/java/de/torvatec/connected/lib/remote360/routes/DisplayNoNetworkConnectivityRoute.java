package de.torvatec.connected.lib.remote360.routes;

/**
 * Indicates that the the Remote Service was called but there is no network connectivity
 */

public final class DisplayNoNetworkConnectivityRoute extends Remote360Route {

    /**
     * Stateless shared instance, so this route can be compared with == safely.
     */
    public static final DisplayNoNetworkConnectivityRoute INSTANCE = new DisplayNoNetworkConnectivityRoute();

    private DisplayNoNetworkConnectivityRoute() { /* Not allowed to be instantiated. */ }
}
