/*
 * A GearBaseSocket that uses the tag GearWatchFaceSocket and channel 1990; all of its behaviour is
 * inherited.
 */
package de.torvatec.connected.lib.gear_watch.sockets;

public class GearWatchFaceSocket extends GearBaseSocket {

    private static final String TAG = "GearWatchFaceSocket";
    private static final int CHANNEL_ID = 1990;

    public GearWatchFaceSocket() {
        super(TAG, CHANNEL_ID);
    }
}
