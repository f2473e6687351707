package de.torvatec.connected.lib.gear_watch.router;

import de.torvatec.connected.lib.gear_watch.sockets.IGearSocket;

/** Answers the requests that arrive on a watch connection. */
public interface GearRouter {
    void connect(IGearSocket gearSocket);

    void disconnect();
}
