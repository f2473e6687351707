package de.torvatec.connected.lib.find_mate.api;

import com.cyletro.findmate.BleServiceClient;

/** The connection state of a tag: in range, still connected but out of range, connection lost, or unknown. */
public enum FindMateTagItemImpl {
    IN_RANGE,
    IN_CONNECTION,
    OUT_OF_CONNECTION,
    UNKNOWN;

    /** Whether the phone has a connection to the tag (in range or still connecting). */
    public boolean isInConnectionState() {
        return this == IN_RANGE || this == IN_CONNECTION;
    }

    /** The state for a range state reported by the tag library. */
    public static FindMateTagItemImpl fromFindMateState(BleServiceClient.RangeState rangeState) {
        if (rangeState == null) {
            return UNKNOWN;
        }
        switch (rangeState) {
            case IN_RANGE:
                return IN_RANGE;
            case OUT_OF_RANGE:
                return IN_CONNECTION;
            case OUT_OF_CONNECTION:
                return OUT_OF_CONNECTION;
            default:
                return UNKNOWN;
        }
    }
}
