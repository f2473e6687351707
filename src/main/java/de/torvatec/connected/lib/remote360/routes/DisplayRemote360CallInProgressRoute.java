package de.torvatec.connected.lib.remote360.routes;

/**
 * Displays the screen informing the user that the Remote 360 call is in progress
 */

public final class DisplayRemote360CallInProgressRoute extends Remote360Route {

    /**
     * The only instance; comparing against INSTANCE identifies this route by reference.
     */
    public static final DisplayRemote360CallInProgressRoute INSTANCE = new
            DisplayRemote360CallInProgressRoute();

    private DisplayRemote360CallInProgressRoute() { /* Not allowed to be instantiated. */ }
}
