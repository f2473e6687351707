package de.torvatec.connected.lib.remote360.routes;

/**
 * Display a screen informing the user about an error that happened during the
 * execution of a Remote Service Call.
 */

public final class DisplayRemote360ErrorOccurredRoute extends Remote360Route {

    /**
     * Sole instance of this route; it holds no fields, so sharing is harmless.
     */
    public static final DisplayRemote360ErrorOccurredRoute INSTANCE = new
            DisplayRemote360ErrorOccurredRoute();

    private DisplayRemote360ErrorOccurredRoute() { /* Not allowed to be instantiated. */ }
}
