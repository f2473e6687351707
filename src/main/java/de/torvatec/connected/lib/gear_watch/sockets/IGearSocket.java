package de.torvatec.connected.lib.gear_watch.sockets;

import rx.Observable;

/** A connection to the watch: the data it sends, and sending data to it. */
public interface IGearSocket {
    Observable<byte[]> onDataReceived();

    void sendData(byte[] data);
}
