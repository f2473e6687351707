/*
 * Sends a text message through a web message port.
 */
package de.prinolix.bmw.humorbot50.util;

import android.annotation.TargetApi;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class WebMessagePortKt {

    /**
     * WebMessage needs API 23, and the annotation only silences lint, so callers must check the
     * version.
     */
    @TargetApi(23)
    public static final void postMessage(WebMessagePort port, String message) {
        port.postMessage(new WebMessage(message));
    }
}
