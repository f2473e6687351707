package de.prinolix.bmw.humorbot50.webkit.factory;

import de.prinolix.bmw.humorbot50.bridge.RequestHandler;
import de.prinolix.bmw.humorbot50.android.AndroidInformationProvider;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50WebView;
import de.prinolix.bmw.humorbot50.webkit.client.ConsoleChromeClient;
import de.prinolix.bmw.humorbot50.webkit.client.JsBridge;
import de.prinolix.bmw.humorbot50.webkit.client.PinnedWebViewClient;
import de.prinolix.bmw.humorbot50.webkit.ssl.SslPinner;

/**
 * Web Kit factory to provide access to WebKit components.
 */
public final class WebKitComponentsFactoryImpl implements WebKitComponentsFactory {


    /**
     * The same instance is passed to both the pinned client and the bridge.
     */
    private final AndroidInformationProvider androidInformationProvider;
    private final SslPinner sslPinner;
    /**
     * Shared by every bridge and WebViewClient this factory creates, so page requests and bridge
     * calls reach the same handler.
     */
    private final RequestHandler communicationBridge;


    /**
     * Web Kit components factory implementation constructor.
     *
     * @param androidInformationProvider android information provider instance to be used by this
     *                                   component factory implementation.
     * @param sslPinner                  ssl pinner to be used by this component factory
     *                                   implementation.
     * @param communicationBridge        communication bridge to be used by this component
     *                                   factory implementation.
     */
    public WebKitComponentsFactoryImpl(AndroidInformationProvider androidInformationProvider,
                                       SslPinner sslPinner,
                                       RequestHandler communicationBridge) {
        this.androidInformationProvider = androidInformationProvider;
        this.sslPinner = sslPinner;
        this.communicationBridge = communicationBridge;
    }


    @Override
    public String getBridgeName() {
        // The page reaches the bridge under this exact name as a global JavaScript object.
        // Renaming it breaks every call the web app makes to the host.
        return "bmwOneAndroidBridge";
    }

    @Override
    public JsBridge createWebViewBridge(Humorbot50WebView webView) {
        // A new bridge is created per call and tied to the given view. It is not shared between
        // views.
        return new JsBridge(webView, communicationBridge);
    }

    @Override
    public PinnedWebViewClient createWebViewClient() {
        // Each call returns a new client built from the same provider, pinner and handler.
        return new PinnedWebViewClient(androidInformationProvider, sslPinner, communicationBridge);
    }

    @Override
    public ConsoleChromeClient createWebChromeClient() {
        return new ConsoleChromeClient();
    }

}
