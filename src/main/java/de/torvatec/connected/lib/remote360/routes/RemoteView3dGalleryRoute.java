/*
 * Stateless singleton route with no fields; INSTANCE is the only object the private constructor
 * permits.
 */
package de.torvatec.connected.lib.remote360.routes;

public final class RemoteView3dGalleryRoute extends Remote360Route {

    public static final RemoteView3dGalleryRoute INSTANCE = new RemoteView3dGalleryRoute();

    private RemoteView3dGalleryRoute() {/* Not allowed to be instantiated. */}
}
