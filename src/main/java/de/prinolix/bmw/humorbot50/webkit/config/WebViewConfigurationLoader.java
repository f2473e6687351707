/*
 * Configures a Humorbot50WebView for one web app and starts loading its URL. The public
 * applyWebViewConfiguration picks a branch by Android version, and both branches call the private
 * overload, which enables JavaScript, DOM storage, playback without a user gesture and multiple
 * windows, sets the cache mode, installs a new WebViewClient and WebChromeClient from the factory,
 * runs a branch-specific hook and then loads the URL. Only the branch before Android M binds the
 * JavaScript bridge in its hook; the other hook does nothing. Calling it again, as a retry does,
 * replaces the clients and reloads the page.
 */
package de.prinolix.bmw.humorbot50.webkit.config;

import android.annotation.SuppressLint;

import de.prinolix.bmw.humorbot50.WebPage;
import de.prinolix.bmw.humorbot50.log.LogKt;
import de.prinolix.bmw.humorbot50.android.AndroidInformationProvider;
import de.prinolix.bmw.humorbot50.config2.LegalUrlSource;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50WebView;
import de.prinolix.bmw.humorbot50.util.WebViewKt;
import de.prinolix.bmw.humorbot50.webkit.factory.WebKitComponentsFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Static configuration for the WebViews.
 *
 * Applies the settings, clients and, before Android M, the JavaScript bridge to the WebView and
 * then loads the URL of the web app.
 */
public final class WebViewConfigurationLoader implements ConfigurationLoader {

    // ---------------------------------------------------------------------------------------------
    // Private Fields
    // ---------------------------------------------------------------------------------------------

    private final WebPage webApp;

    /**
     * Supplies fresh client instances on each configuration and, before Android M, the bridge
     * object and its name.
     */
    private final WebKitComponentsFactory webKitComponentsFactory;

    private final AndroidInformationProvider androidInformationProvider;

    /**
     * getUrl is called twice per configuration, once for the log line and once for loadUrl.
     */
    private final LegalUrlSource webAppUrlProvider;

    // ---------------------------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------------------------

    public WebViewConfigurationLoader(WebPage webApp,
                                      WebKitComponentsFactory webKitComponentsFactory,
                                      AndroidInformationProvider androidInformationProvider,
                                      LegalUrlSource webAppUrlProvider) {
        this.webApp = webApp;
        this.webKitComponentsFactory = webKitComponentsFactory;
        this.androidInformationProvider = androidInformationProvider;
        this.webAppUrlProvider = webAppUrlProvider;
    }

    // ---------------------------------------------------------------------------------------------
    // Public Methods
    // ---------------------------------------------------------------------------------------------

    @Override
    public void applyWebViewConfiguration(Humorbot50WebView webView) {
        // Android M is API level 23; below it the JavaScript bridge is added.
        if (androidInformationProvider.isAtLeastMarshmallow()) {
            configurePostMarshmallowWebView(webView);
        } else {
            configurePreMarshmallowWebView(webView);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Internal Methods
    // ---------------------------------------------------------------------------------------------

    private void configurePostMarshmallowWebView(Humorbot50WebView view) {
        LogKt.debug("Applying post Android M configuration");
        // The empty hook keeps the shared overload usable without adding any bridge on this
        // branch.
        applyWebViewConfiguration(view, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The parameter is final because the anonymous hook captures it to add the bridge.
     */
    private void configurePreMarshmallowWebView(final Humorbot50WebView webView) {
        LogKt.debug("Applying pre Android M configuration on " + webApp.name());

        // Only before Android M the JavaScript bridge is bound to the WebView.
        applyWebViewConfiguration(webView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                addJavascriptInterface();
                return Unit.INSTANCE;
            }

            // The bridge is created for this same web view and bound under the name from
            // getBridgeName.
            void addJavascriptInterface() {
                webView.addJavascriptInterface(
                        webKitComponentsFactory.createWebViewBridge(webView),
                        webKitComponentsFactory.getBridgeName()
                );
            }

        });

    }

    @SuppressLint("SetJavascriptEnabled")
    private void applyWebViewConfiguration(Humorbot50WebView webView,
                                           Function0<Unit> configureHook) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Lets the page start media without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setSupportMultipleWindows(true);
        WebViewKt.configureCacheMode(webView);
        // Clients are installed before loadUrl so the first load already goes through them.
        webView.setWebViewClient(webKitComponentsFactory.createWebViewClient());
        webView.setWebChromeClient(webKitComponentsFactory.createWebChromeClient());
        // The hook runs after the clients are set and before loadUrl, so an added JavaScript
        // interface is available to the page being loaded.
        configureHook.invoke();
        LogKt.debug("Loading URL: " + webAppUrlProvider.getUrl());
        webView.loadUrl(webAppUrlProvider.getUrl());
    }

}
