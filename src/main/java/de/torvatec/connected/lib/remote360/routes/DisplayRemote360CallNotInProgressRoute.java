package de.torvatec.connected.lib.remote360.routes;

/**
 * Display a different screen than the in progress one, because the Remote Call is not
 * in progress
 */

public final class DisplayRemote360CallNotInProgressRoute extends Remote360Route {

    /**
     * Stateless shared instance; the private constructor keeps it the only one.
     */
    public static final DisplayRemote360CallNotInProgressRoute INSTANCE = new DisplayRemote360CallNotInProgressRoute();

    private DisplayRemote360CallNotInProgressRoute() { /* Not allowed to be instantiated. */ }
}
