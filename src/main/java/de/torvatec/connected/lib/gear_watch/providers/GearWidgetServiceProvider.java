/*
 * Binds the widget connection type to GearWidgetSocket, and the shared base provider handles
 * connections and the widget start event.
 */
package de.torvatec.connected.lib.gear_watch.providers;

import de.torvatec.connected.lib.gear_watch.sockets.GearWidgetSocket;

public class GearWidgetServiceProvider extends GearBaseServiceProvider {

    private static final Class<GearWidgetSocket> SOCKET_CLASS = GearWidgetSocket.class;

    public GearWidgetServiceProvider() {
        super(GearProviderType.WATCH_WIDGET, SOCKET_CLASS);
    }
}
