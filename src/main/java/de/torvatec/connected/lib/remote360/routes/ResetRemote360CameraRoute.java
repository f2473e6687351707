package de.torvatec.connected.lib.remote360.routes;

/**
 * Resets the Remote 360 camera
 */

public final class ResetRemote360CameraRoute extends Remote360Route {

    /**
     * Stateless shared instance, so this route can be compared with ==.
     */
    public static final ResetRemote360CameraRoute INSTANCE = new ResetRemote360CameraRoute();

    private ResetRemote360CameraRoute() { /* Not allowed to be instantiated. */ }
}
