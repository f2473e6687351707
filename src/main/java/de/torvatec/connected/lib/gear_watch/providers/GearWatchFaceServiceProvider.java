/*
 * Binds the watch-face connection type to GearWatchFaceSocket, and the shared base provider
 * handles connections and the watch-face start event.
 */
package de.torvatec.connected.lib.gear_watch.providers;

import de.torvatec.connected.lib.gear_watch.sockets.GearWatchFaceSocket;

public class GearWatchFaceServiceProvider extends GearBaseServiceProvider {

    private static final Class<GearWatchFaceSocket> SOCKET_CLASS = GearWatchFaceSocket.class;

    public GearWatchFaceServiceProvider() {
        super(GearProviderType.WATCH_FACE, SOCKET_CLASS);
    }
}
