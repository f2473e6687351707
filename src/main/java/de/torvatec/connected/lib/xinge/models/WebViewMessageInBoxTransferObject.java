/*
 * Immutable value holder for an inbox notification: the message text, the page url, the screen
 * title and the id of the inbox message taken from the payload. ActivityRouteFactory passes the
 * url, title and id to the web view, and equals, hashCode and toString cover all four fields.
 */
package de.torvatec.connected.lib.xinge.models;

import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;

import kotlin.jvm.internal.Intrinsics;

/** Connected drive message inbox push notification transport object. **/
public final class WebViewMessageInBoxTransferObject extends MessageTransferObject {

    private final String message;
    private final String url;
    private final String title;
    private final String messageId;

    /**
     * messageId may be the text "null" when the payload had none, because the parser builds it
     * with String.valueOf.
     */
    public WebViewMessageInBoxTransferObject(String message, String url, String title, String messageId) {
        super(message);
        this.message = message;
        this.url = url;
        this.title = title;
        this.messageId = messageId;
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

    public final String getMessageId() {
        return messageId;
    }

    /**
     * Fields are compared null-safely through Intrinsics.areEqual. The class is final, so the
     * instanceof check admits only this exact type.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebViewMessageInBoxTransferObject)) return false;
        final WebViewMessageInBoxTransferObject that = (WebViewMessageInBoxTransferObject) other;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        return Intrinsics.areEqual(messageId, that.messageId);
    }

    /**
     * Each field folds in as 31·result plus its hash, with null as 0, so two objects that are
     * equal by equals always hash alike.
     */
    @Override
    public int hashCode() {
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (messageId != null ? messageId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebViewMessageInBoxTransferObject(message=" + getMessage() + ", url=" + url + ", title=" + title + ", messageId=" + messageId + ")";
    }
}
