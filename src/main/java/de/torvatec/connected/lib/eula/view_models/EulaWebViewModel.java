/*
 * Resolves each EulaScreen to what a web view shows. Two routes map to bundled asset pages by URI,
 * and three others map to HTML read from EulaStorage. convertRoute turns a LegalScreen into the
 * EulaScreen of the same name so its HTML can be loaded. getImprintText reads a string resource
 * and is annotated so page JavaScript can call it.
 */
package de.torvatec.connected.lib.eula.view_models;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import de.torvatec.connected.lib.routes.EulaScreen;
import de.torvatec.connected.lib.routes.LegalScreen;

public class EulaWebViewModel implements EulaWebViewContract {

    private EulaStorage content;
    private Resources resources;

    public EulaWebViewModel(EulaStorage content, Resources resources) {
        this.content = content;
        this.resources = resources;
    }

    @NonNull
    @Override
    public String loadUriForRoute(EulaScreen route) {
        String scriptUri;

        // Only the imprint and license routes have asset URIs; any other route throws
        // IllegalArgumentException, so the @NonNull result is never null.
        switch (route) {
            case IMPRINT_SCREEN:
                scriptUri = "file:///android_asset/imprint.html";
                break;
            case LICENSE_INFORMATION_SCREEN:
                scriptUri = "file:///android_asset/open_source_licenses.html";
                break;
            default:
                throw new IllegalArgumentException("Unsupported route: " + route);
        }

        return scriptUri;
    }

    @Override
    public String loadHtmlForRoute(EulaScreen route) {
        String htmlContents;

        // Routes without stored HTML, including the two asset routes, yield null instead of
        // throwing, unlike loadUriForRoute.
        switch (route) {
            case TERMS_OF_USE_SCREEN:
                htmlContents = content.getLatestServerTermsHtml();
                break;
            case PRIVACY_POLICY_SCREEN:
                htmlContents = content.getLatestServerPrivacyHtml();
                break;
            case CONNECTED_DRIVE_TERMS_SCREEN:
                htmlContents = content.getLatestServerConnectedTermsHtml();
                break;
            default:
                htmlContents = null;
        }
        return htmlContents;
    }

    public EulaScreen convertRoute(LegalScreen route) {
        // Any LegalScreen outside these three throws IllegalArgumentException.
        switch (route) {
            case TERMS_OF_USE_SCREEN:
                return EulaScreen.TERMS_OF_USE_SCREEN;
            case PRIVACY_POLICY_SCREEN:
                return EulaScreen.PRIVACY_POLICY_SCREEN;
            case CONNECTED_DRIVE_TERMS_SCREEN:
                return EulaScreen.CONNECTED_DRIVE_TERMS_SCREEN;
            default:
                throw new IllegalArgumentException("Unsupported route: " + route);
        }
    }

    @JavascriptInterface
    @Override
    public String getImprintText() {
        return resources.getString(R.string.bmw_imprint);
    }

}
