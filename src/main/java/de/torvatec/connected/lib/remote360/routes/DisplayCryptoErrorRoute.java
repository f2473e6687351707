package de.torvatec.connected.lib.remote360.routes;

/**
 * Display the Crypto Error End Screen
 */

public final class DisplayCryptoErrorRoute extends Remote360Route {

    /**
     * The only instance; the private constructor stops any other being made.
     */
    public static final DisplayCryptoErrorRoute INSTANCE = new DisplayCryptoErrorRoute();

    private DisplayCryptoErrorRoute() { /* Not allowed to be instantiated. */ }
}
