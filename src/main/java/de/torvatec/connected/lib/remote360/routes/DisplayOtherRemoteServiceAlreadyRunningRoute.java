package de.torvatec.connected.lib.remote360.routes;

/**
 * Indicates that another Remote Service call is running
 */

public final class DisplayOtherRemoteServiceAlreadyRunningRoute extends Remote360Route {

    /**
     * Single shared instance; carries no data, so one object serves every use.
     */
    public static final DisplayOtherRemoteServiceAlreadyRunningRoute INSTANCE = new DisplayOtherRemoteServiceAlreadyRunningRoute
            ();

    private DisplayOtherRemoteServiceAlreadyRunningRoute() { /* Not allowed to be instantiated. */ }
}
