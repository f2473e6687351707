package de.torvatec.connected.lib.remote_status.helper;

/**
 * Types shared by the remote status sources.
 */
public final class RemoteStatusHelper {

    /**
     * How a check control message is shown in the status list: the colour of its warning sign.
     */
    public enum Status {
        WHITE,
        YELLOW,
        RED
    }

    private RemoteStatusHelper() {
    }
}
