/*
 * Immutable value holder for a multiple-account unauthorized notification, keeping the operation
 * text as its message along with the vin from the payload. Equality and hashing cover both fields,
 * and ActivityRouteFactory returns null for it.
 */
package de.torvatec.connected.lib.xinge.models;

import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connected drive multiple account unauthorized push notification transport object.
 **/

public final class WebViewMultipleAccountUnauthorizedTransferObject extends MessageTransferObject {

    private final String message;
    private final String vin;

    /**
     * The message goes to the superclass and is also kept locally, and getMessage returns the
     * local copy.
     */
    public WebViewMultipleAccountUnauthorizedTransferObject(String message, String vin) {
        super(message);
        this.message = message;
        this.vin = vin;
    }

    @Override
    public String getMessage() {

        return this.message;
    }

    public final String getVin() {
        return vin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebViewMultipleAccountUnauthorizedTransferObject)) return false;
        final WebViewMultipleAccountUnauthorizedTransferObject that = (WebViewMultipleAccountUnauthorizedTransferObject) other;
        if (!Intrinsics.areEqual(message, that.message)) return false;

        return Intrinsics.areEqual(vin, that.vin);
    }

    /**
     * Follows the same scheme as equals: null fields count as 0, so an object with both fields
     * null hashes to 0, while message "a" with vin "b" gives 3105.
     */
    @Override
    public int hashCode() {
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (vin != null ? vin.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebViewMultipleAccountUnauthorizedTransferObject(message=" +
                getMessage() +
                ", " +
                "vin" +
                "=" +
                vin +
                ")";
    }
}
