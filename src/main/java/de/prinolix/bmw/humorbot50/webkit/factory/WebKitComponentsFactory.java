package de.prinolix.bmw.humorbot50.webkit.factory;

import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50WebView;
import de.prinolix.bmw.humorbot50.webkit.client.ConsoleChromeClient;
import de.prinolix.bmw.humorbot50.webkit.client.JsBridge;
import de.prinolix.bmw.humorbot50.webkit.client.PinnedWebViewClient;

/**
 * This factory creates the pieces of code needed for the WebKit to be configured prior to use:
 *
 *  - the WebViewClient
 *  - the WebChromeClient
 *  - the JavaScript bridge and the name it is bound to
 */
public interface WebKitComponentsFactory {

    /**
     * Creates the bridge for the given view. It is bound under the name returned by getBridgeName,
     * so the two are always used together.
     */
    JsBridge createWebViewBridge(Humorbot50WebView webView);

    String getBridgeName();

    /**
     * Returns a new client on each call.
     */
    PinnedWebViewClient createWebViewClient();

    ConsoleChromeClient createWebChromeClient();

}
