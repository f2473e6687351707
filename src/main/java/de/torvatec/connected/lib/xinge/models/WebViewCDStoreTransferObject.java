/*
 * Immutable value holder for a store notification: the message text, the page url and the screen
 * title, which ActivityRouteFactory reads to open the web view. Equality, hashing and toString all
 * cover the three fields.
 */
package de.torvatec.connected.lib.xinge.models;

import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;

import kotlin.jvm.internal.Intrinsics;

/** Connected drive store push notification transport object. **/
public final class WebViewCDStoreTransferObject extends MessageTransferObject {

    private final String message;
    private final String url;
    private final String title;

    /**
     * The message is passed to the superclass and also kept locally, and getMessage returns the
     * local copy.
     */
    public WebViewCDStoreTransferObject(String message, String url, String title) {
        super(message);
        this.message = message;
        this.url = url;
        this.title = title;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public final String getUrl() {
        return url;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebViewCDStoreTransferObject)) return false;
        final WebViewCDStoreTransferObject that = (WebViewCDStoreTransferObject) other;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        return Intrinsics.areEqual(title, that.title);
    }

    /**
     * Fields are combined with the 31 multiplier and a null counts as 0, matching equals. For
     * example, message "a" alone gives 97·31·31 = 93217.
     */
    @Override
    public int hashCode() {
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebViewCDStoreTransferObject(message=" + getMessage() + ", url=" + url + ", title=" + title + ")";
    }
}
