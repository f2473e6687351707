package de.torvatec.connected.lib.find_mate.api;

import com.cyletro.findmate.BleServiceClient;

/** Why the tag library dropped a tag. */
public final class DeregistrationReason {

    private DeregistrationReason() {
    }

    public enum Reason {
        USER_DEREGISTER_TAG,
        EXCLUSIVENESS,
        UNKNOWN;

        /** The reason for the int value the tag library sends. */
        public static Reason fromIntValue(int value) {
            if (value == BleServiceClient.DeregisterReason.USER_DEREGISTER_TAG.toIntValue()) {
                return USER_DEREGISTER_TAG;
            } else if (value == BleServiceClient.DeregisterReason.EXCLUSIVENESS.toIntValue()) {
                return EXCLUSIVENESS;
            }
            return UNKNOWN;
        }
    }
}
