/*
 * Wraps a Samsung Accessory SASocket as an Rx stream. Each payload that reaches onReceive is
 * pushed into a PublishSubject, and callers subscribe to it through onDataReceived. sendData
 * writes bytes on the channel fixed at construction, from a new background thread. Errors and lost
 * connections are only logged and never reach subscribers, so after a lost connection the stream
 * stays open but gets no more items.
 */
package de.torvatec.connected.lib.gear_watch.sockets;

import com.samsung.android.sdk.accessory.SASocket;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.PublishSubject;

public class GearBaseSocket extends SASocket implements IGearSocket {

    private Logger LOGGER = LoggerFactory.getLogger("console");
    /**
     * A PublishSubject gives each subscriber only the payloads that arrive after it subscribes;
     * earlier data is not replayed.
     */
    private PublishSubject<byte[]> socketObservable = PublishSubject.create();
    private int channelId;

    /**
     * The constructor has package access, so only classes in this package can build a socket with
     * a name and channel.
     */
    GearBaseSocket(String name, int channelId) {
        super(name);
        this.channelId = channelId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onError(int channelId, String errorMessage, int errorCode) {
        // The channelId logged here is the callback's parameter, which hides the field of the same
        // name.
        LOGGER.error("Error in socket: channelId: " + channelId + " errorMessage: " + errorMessage + " errorCode: "
                + errorCode);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReceive(int channelId, byte[] data) {
        LOGGER.debug("Data received on channel " + channelId);
        socketObservable.onNext(data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onServiceConnectionLost(int channelId) {
        LOGGER.warn("Connection lost in channel " + channelId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Observable<byte[]> onDataReceived() {
        // asObservable hides the subject, so callers can read the stream but cannot push items
        // into it.
        return socketObservable.asObservable();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendData(byte[] data) {
        // Each call starts its own thread, so the caller never blocks on send. Two close calls
        // have no guaranteed order between them, and an IOException is only logged.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    send(channelId, data);
                } catch (IOException e) {
                    LOGGER.warn("Failed sending over channel " + channelId + ". Error :" + e.getMessage(), e);
                }
            }
        }).start();
    }
}
