package de.prinolix.bmw.humorbot50.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebSettings;
import android.webkit.WebView;

import de.prinolix.bmw.humorbot50.log.LogKt;

public final class WebViewKt {

    public static final void evaluateJavascript(final WebView webView, final String message) {
        // Posted so evaluateJavascript runs on the WebView's UI thread, which lets callers use it
        // from any thread.
        webView.post(new Runnable() {
            @Override
            public final void run() {
                webView.evaluateJavascript(message, EvaluateJavascriptCallback.INSTANCE);
            }
        });
    }

    /**
     * Needs API 23, and the annotation does not check it. The port goes along with the message,
     * only to a page of the origin that the web view shows when it is posted.
     */
    @TargetApi(23)
    public static final void postWebMessage(WebView webView, String message, WebMessagePort port) {
        webView.postWebMessage(new WebMessage(message, new WebMessagePort[]{port}), Uri.parse(webView.getUrl()));
    }

    /**
     * Connectivity is checked only when this runs. A later change does not update the mode until
     * it is called again.
     */
    public static final void configureCacheMode(WebView webView) {
        Context context = webView.getContext();
        int cacheMode;
        if (ContextUtilsKt.isOnline(context)) {
            LogKt.debug("Loading web app from network, since it is available");
            cacheMode = WebSettings.LOAD_DEFAULT;
        } else {
            LogKt.warning("Loading web app from cache, since network is not available");
            // While offline, cached content is used even if stale, and the network is tried only
            // when nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK;
        }
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(cacheMode);
    }
}
