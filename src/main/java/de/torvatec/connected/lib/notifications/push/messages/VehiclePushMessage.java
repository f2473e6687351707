/*
 * Holds the text of a vehicle push notification as its only field, and equals, hashCode and
 * toString use just that text. Since equals requires this exact final class, an instance never
 * equals a message of another type with the same text.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is a transfer object for vehicle push notifications.
 */
public final class VehiclePushMessage extends MessageTransferObject {
    private final String message;

    public VehiclePushMessage(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof VehiclePushMessage))
            return false;
        VehiclePushMessage that = (VehiclePushMessage) o;
        return Intrinsics.areEqual(getMessage() , that.getMessage());

    }

    @Override
    public int hashCode() {
        // Returns 0 for a null message, so two null-text instances, which equals treats as equal,
        // share a hash.
        return getMessage() != null ? getMessage().hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VehiclePushMessageTransferObject(" +
                "message=" + getMessage() +
                ")";
    }
}
