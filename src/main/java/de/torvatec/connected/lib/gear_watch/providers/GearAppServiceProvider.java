/*
 * Binds the watch-app connection type to GearAppSocket, and the shared base provider handles
 * connections and analytics.
 */
package de.torvatec.connected.lib.gear_watch.providers;

import de.torvatec.connected.lib.gear_watch.sockets.GearAppSocket;

public class GearAppServiceProvider extends GearBaseServiceProvider {

    private static final Class<GearAppSocket> SOCKET_CLASS = GearAppSocket.class;

    public GearAppServiceProvider() {
        super(GearProviderType.WATCH_APP, SOCKET_CLASS);
    }
}
