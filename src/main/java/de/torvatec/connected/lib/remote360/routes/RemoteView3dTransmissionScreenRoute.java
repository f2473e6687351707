package de.torvatec.connected.lib.remote360.routes;

/**
 * Display the 3D transmission screen
 */

public final class RemoteView3dTransmissionScreenRoute extends Remote360Route {

    /**
     * Single shared instance; carries no data, so one object serves every use.
     */
    public static final RemoteView3dTransmissionScreenRoute INSTANCE = new
            RemoteView3dTransmissionScreenRoute();

    private RemoteView3dTransmissionScreenRoute() { /* Not allowed to be instantiated. */ }
}
