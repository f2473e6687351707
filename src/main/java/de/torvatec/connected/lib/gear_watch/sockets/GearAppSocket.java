/*
 * A GearBaseSocket that uses the tag GearAppSocket and channel 1988, with all behaviour inherited.
 */
package de.torvatec.connected.lib.gear_watch.sockets;

public class GearAppSocket extends GearBaseSocket {

    private static final String TAG = "GearAppSocket";
    private static final int CHANNEL_ID = 1988;

    public GearAppSocket() {
        super(TAG, CHANNEL_ID);
    }
}
