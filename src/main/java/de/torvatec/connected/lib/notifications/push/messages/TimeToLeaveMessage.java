/*
 * Carries a time to leave push notification as two final strings, the message text and a trip id.
 * Equality, hash and text form are all built from both.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is a transfer object for time to leave message push notifications.
 */
public final class TimeToLeaveMessage extends MessageTransferObject {
    private final String message;
    private final String tripId;

    public TimeToLeaveMessage(String message, String tripId) {
        super(message);
        this.message = message;
        this.tripId = tripId;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public final String getTripId() {
        return tripId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TimeToLeaveMessage))
            return false;
        TimeToLeaveMessage that = (TimeToLeaveMessage) o;
        // The message is compared first; Intrinsics.areEqual makes two nulls equal and never calls
        // equals on null.
        if (!Intrinsics.areEqual(getMessage() , that.getMessage()))
            return false;
        return Intrinsics.areEqual(tripId , that.tripId);

    }

    @Override
    public int hashCode() {
        // Example: message "a" (hash 97) with a null tripId gives 97 * 31 + 0 = 3007, and two
        // nulls give 0.
        int result = getMessage() != null ? getMessage().hashCode() : 0;
        result = 31 * result + (tripId != null ? tripId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TimeToLeaveMessageTransferObject(" +
                "message=" + getMessage() +
                ", tripId=" + tripId +
                ")";
    }
}
