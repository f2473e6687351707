// Stand-in for the Samsung accessory SDK's peer (the watch, a device): a run asks a provider to connect, sends it requests and reads its answers.
package com.samsung.android.sdk.accessory;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SAPeerAgent {
    private final BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    private SASocket socket;

    /** The watch asks the provider for a connection; the provider accepts it or not, as its code says. */
    public void requestServiceConnection(SAAgent provider) {
        provider.onServiceConnectionRequested(this);
    }

    /** The watch sends data on a channel of its connection, as the provider's socket receives it. */
    public void send(int channelId, byte[] data) throws IOException {
        if (socket == null) {
            throw new IOException("Not connected");
        }
        socket.onReceive(channelId, data);
    }

    /** The next data the provider sent to the watch, or null when none came within the time. */
    public byte[] receive(long timeout, TimeUnit unit) throws InterruptedException {
        return received.poll(timeout, unit);
    }

    void connected(SASocket socket) {
        this.socket = socket;
    }

    void deliver(byte[] data) {
        received.add(data);
    }
}
