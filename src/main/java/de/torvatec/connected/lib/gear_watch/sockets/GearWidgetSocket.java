/*
 * A GearBaseSocket that uses the tag GearWidgetSocket and channel 1992, with all behaviour
 * inherited.
 */
package de.torvatec.connected.lib.gear_watch.sockets;

public class GearWidgetSocket extends GearBaseSocket {

    private static final String TAG = "GearWidgetSocket";
    private static final int CHANNEL_ID = 1992;

    public GearWidgetSocket() {
        super(TAG, CHANNEL_ID);
    }
}
