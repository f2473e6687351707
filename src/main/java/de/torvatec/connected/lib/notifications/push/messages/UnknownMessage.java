/*
 * Wraps the text of a push notification whose type is not recognised. Equality and hash depend
 * only on that text, so two unknown messages with the same text, or both null, are equal.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is a transfer object for push notifications of unknown type.
 */
public final class UnknownMessage extends MessageTransferObject {
    private final String message;

    public UnknownMessage(String message) {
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
        if (!(o instanceof UnknownMessage))
            return false;
        UnknownMessage that = (UnknownMessage) o;
        return Intrinsics.areEqual(getMessage() , that.getMessage());

    }

    @Override
    public int hashCode() {
        // Null text hashes to 0, which matches equals, where two null messages count as equal.
        return getMessage() != null ? getMessage().hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UnknownMessageTransferObject(" +
                "message=" + getMessage() +
                ")";
    }
}
