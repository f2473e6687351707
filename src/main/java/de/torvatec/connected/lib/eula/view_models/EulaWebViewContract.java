/*
 * Supplies web-view content for each EulaScreen as a URI or as HTML, plus imprint text callable
 * from page JavaScript.
 */
package de.torvatec.connected.lib.eula.view_models;

import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;

import de.torvatec.connected.lib.routes.EulaScreen;

public interface EulaWebViewContract {

    @NonNull
    String loadUriForRoute(EulaScreen route);

    String loadHtmlForRoute(EulaScreen route);

    @JavascriptInterface
    String getImprintText();
}
