// Stand-in for the Samsung accessory SDK's socket (a watch is a device, not served): the connection between a provider and one watch.
package com.samsung.android.sdk.accessory;

import java.io.IOException;

public abstract class SASocket {
    private final String name;
    private SAPeerAgent peer;

    protected SASocket(String name) {
        this.name = name;
    }

    public void send(int channelId, byte[] data) throws IOException {
        SAPeerAgent connected = peer;
        if (connected == null) {
            throw new IOException(name + " is not connected");
        }
        connected.deliver(data);
    }

    void connect(SAPeerAgent peer) {
        this.peer = peer;
        peer.connected(this);
    }

    public abstract void onError(int channelId, String errorMessage, int errorCode);

    public abstract void onReceive(int channelId, byte[] data);

    protected abstract void onServiceConnectionLost(int reason);
}
