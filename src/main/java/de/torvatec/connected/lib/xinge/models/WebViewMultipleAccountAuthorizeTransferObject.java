/*
 * Immutable value holder for a multiple-account authorize notification, keeping the operation text
 * as its message along with the user name. ActivityRouteFactory has no branch for it and returns
 * null.
 */
package de.torvatec.connected.lib.xinge.models;

import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connected drive multiple account authorize push notification transport object.
 **/
public final class WebViewMultipleAccountAuthorizeTransferObject extends MessageTransferObject {

    private final String message;
    private final String userName;

    /**
     * The parser passes the operation text as the message. It is handed to the superclass and also
     * stored for getMessage.
     */
    public WebViewMultipleAccountAuthorizeTransferObject(String message, String userName) {
        super(message);
        this.message = message;
        this.userName = userName;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public final String getUserName() {
        return userName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebViewMultipleAccountAuthorizeTransferObject)) return false;
        final WebViewMultipleAccountAuthorizeTransferObject that = (WebViewMultipleAccountAuthorizeTransferObject) other;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        return Intrinsics.areEqual(userName, that.userName);
    }

    /**
     * With message "a" and userName "b" the hash is 31·97 + 98 = 3105, and a null field counts as
     * 0.
     */
    @Override
    public int hashCode() {
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebViewMultipleAccountAuthorizeTransferObject(message="
                + getMessage() + ", userName=" + userName + ")";
    }
}
