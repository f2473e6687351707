package de.torvatec.connected.lib.remote360.routes;

/**
 * Display the 3D view screen
 */

public final class RemoteView3dScreenRoute extends Remote360Route {

    /**
     * The only instance; the private constructor stops any other being made.
     */
    public static final RemoteView3dScreenRoute INSTANCE = new RemoteView3dScreenRoute();

    private RemoteView3dScreenRoute() { /* Not allowed to be instantiated. */ }
}
