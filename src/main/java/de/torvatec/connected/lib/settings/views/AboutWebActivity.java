/*
 * Shows a bundled HTML about page in a WebView and fills a text view with the installed app's
 * version name. onCreate inflates the layout, injects dependencies, binds the views, then
 * configures the web view and sets the version text. Page scripts can call the view model through
 * a JavaScript bridge named About. Every link the page tries to open is handed to an external
 * intent, and an error snackbar appears if no app can handle it.
 */
package de.torvatec.connected.lib.settings.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.settings.view_models.about.AboutViewModelContract;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Activity showing the bundled about page in a web view together with the app version.
 */
public class AboutWebActivity extends LoggedInActivity
{
    private static final Logger log = LoggerFactory.getLogger("console");

    ExternalRouterApi intentFactory;

    AboutViewModelContract viewModel;

    @BindView(R.id.web_view_about)
    WebView webView;

    @BindView(R.id.app_version_text_view)
    TextView appVersionTextView;

    /**
     * Creates the intent that opens the about activity.
     *
     * @return The intent to open the about activity.
     */
    public static Intent createIntent(Context context)
    {
        return new Intent(context, AboutWebActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Order matters here: configureWebView reads viewModel and webView, and goToDestinations
        // writes appVersionTextView, so both run only after injection and ButterKnife.bind.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        AppInjector.get().createSettingsComponent().inject(this);
        ButterKnife.bind(this);
        configureWebView();
        goToDestinations();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Exposes viewModel to page scripts as the global object About; with JavaScript enabled
        // above, the bundled page can call the methods it exposes.
        webView.addJavascriptInterface(viewModel, "About");
        // Loads the about page from the app's assets folder instead of the network.
        webView.loadUrl("file:///android_asset/about.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each URL the page navigates to is turned into a view intent and started outside
                // this screen.
                try {
                    startActivity(intentFactory.viewWebIntent(url));
                } catch (UnableToHandleIntentException e) {
                    showErrorSnackbar();
                }
                // Returning true, even after a failure, stops the WebView from loading the URL
                // itself, so the about page is never replaced.
                return true;
            }
        });
    }

    public void goToDestinations() {
        try {
            // Flag 0 requests only basic package info, which already contains versionName.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersionTextView.setText(info.versionName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // The version text keeps whatever the layout set, and the failure is only logged.
            log.error("Version name not found", e);
        }
    }

    final void showErrorSnackbar() {
        // The long error snackbar is anchored to the web view.
        SnackbarBuilderHelper.showError(
                webView,
                getString(R.string.phone_application_not_available_error_message),
                Snackbar.LENGTH_LONG)
                .show();
    }
}
