/*
 * Stateless singleton route: the private constructor makes INSTANCE the only object, so reference
 * comparison identifies it.
 */
package de.torvatec.connected.lib.remote360.routes;

public final class CopyingDefaultAssetsErrorRoute extends Remote360Route {
    public static final CopyingDefaultAssetsErrorRoute INSTANCE = new CopyingDefaultAssetsErrorRoute();

    private CopyingDefaultAssetsErrorRoute() { /* Not allowed to be instantiated. */ }
}
