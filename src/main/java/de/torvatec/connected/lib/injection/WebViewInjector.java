/*
 * Declares one injection entry point for the web view activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.web_view.views.WebViewActivity;

public interface WebViewInjector {

    void inject(WebViewActivity webViewActivity);

}
