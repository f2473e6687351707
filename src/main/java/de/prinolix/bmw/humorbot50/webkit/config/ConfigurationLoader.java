package de.prinolix.bmw.humorbot50.webkit.config;

import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50WebView;

/**
 * Configures a web view and loads the web app into it.
 */
public interface ConfigurationLoader {

    void applyWebViewConfiguration(Humorbot50WebView webView);
}
