/*
 * Shows the legal documents in a WebView. setRoute pushes a screen into a relay, and once the view
 * is attached its dependencies are injected and the relay is subscribed. Each distinct route then
 * loads an HTML string or a URI from the view model and records a title resource. The title
 * reaches the host through TitleCallback once both a callback and a title are known. Detaching
 * drops the subscriptions and releases the injected component.
 */
package de.torvatec.connected.lib.eula.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.inject.Inject;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.eula.view_models.EulaWebViewContract;
import de.torvatec.connected.lib.routes.EulaScreen;
import de.torvatec.connected.lib.routes.LegalScreen;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;

/**
 * {@link WebView} for displaying the content of the EULA related screens.
 */
public class EulaWebView extends WebView {
    // Inject dependencies

    private static final Logger logger = LoggerFactory.getLogger("app");
    /**
     * Null until onAttachedToWindow injects it; only the route subscription, which starts after
     * injection, reads it.
     */
    @Inject
    EulaWebViewContract viewModel;
    @Inject
    rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Keeps the latest requested route and replays it to a new subscriber, so a route set before
     * the view is attached is still shown once subscribeToRoutes runs.
     */
    private com.jakewharton.rxrelay.BehaviorRelay<EulaScreen> routeRelay = com.jakewharton.rxrelay.BehaviorRelay.create();
    private TitleCallback titleCallback;
    /**
     * Null until a route with a title is shown; the marketing route leaves the previous value in
     * place.
     */
    private Integer titleResId;

    // Constructors

    public EulaWebView(Context context) {
        super(context);
        setupWebView(context);
    }

    public EulaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView(context);
    }

    public EulaWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupWebView(context);
    }

    // Override methods

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Injection must come before subscribing, because the replayed route is handled at once
        // and showRoute needs the view model.
        AppInjector.get().createEulaWebViewComponent().inject(this);
        subscribeToRoutes();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribe before releasing the component that supplied the subscription container.
        subscriptions.unsubscribe();
        AppInjector.get().releaseEulaWebViewComponent();
        super.onDetachedFromWindow();
    }

    // Public methods

    public void setTitleCallback(TitleCallback titleCallback) {
        this.titleCallback = titleCallback;
        // Covers a route shown before the callback existed; whichever of the two arrives second
        // triggers the title.
        updateTitle();
    }

    public void setRoute(EulaScreen route) {
        routeRelay.call(route);
    }

    public void setRoute(LegalScreen route) {
        // Translates each of the three listed legal screens to the EULA screen of the same name,
        // then sends it through the same relay as the other overload.
        EulaScreen eulaRoute = null;
        switch (route) {
            case TERMS_OF_USE_SCREEN:
                eulaRoute = EulaScreen.TERMS_OF_USE_SCREEN;
                break;
            case PRIVACY_POLICY_SCREEN:
                eulaRoute = EulaScreen.PRIVACY_POLICY_SCREEN;
                break;
            case CONNECTED_DRIVE_TERMS_SCREEN:
                eulaRoute = EulaScreen.CONNECTED_DRIVE_TERMS_SCREEN;
                break;
        }
        routeRelay.call(eulaRoute);
    }

    // Private methods

    /**
     * Setup the settings of the webview.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(final Context context) {
        getSettings().setJavaScriptEnabled(true);

        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Asset pages are loaded within the web view, all other links outside of it
                if (url.contains("android_asset")) {
                    // Returning false lets the WebView load pages under the app's android_asset
                    // folder itself.
                    return false;
                } else {
                    // Any other URL goes to whatever app handles ACTION_VIEW, and returning true
                    // keeps the WebView from loading it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                }

                return true;
            }
        });

        // Lets the host layout's background show behind the page.
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Subscribe to routes in order to load the corresponding html file.
     */
    private void subscribeToRoutes() {
        // distinctUntilChanged skips a route equal to the previous one, so setting the same screen
        // again while attached neither reloads the page nor resets the title.
        subscriptions.add(routeRelay.distinctUntilChanged().subscribe(new Action1() {
                    @Override
                    public void call(Object route) {
                        handleRoute((EulaScreen) route);
                    }

                    public void handleRoute(EulaScreen route) {
                        showRoute(route);
                    }
                },
                new Action1() {
                    @Override
                    public void call(Object error) {
                        handleError((Throwable) error);
                    }

                    public void handleError(Throwable error) {
                        // Errors from the route stream are only logged here.
                        logger.error("Unable to handle privacy and terms route", error);
                    }
                }
        ));
    }

    /**
     * Show html file corresponding to the selected route.
     */
    private void showRoute(EulaScreen route) {
        switch (route) {
            case TERMS_OF_USE_SCREEN:
                // The three document screens load an HTML string from the view model, while
                // imprint and license information load a URI instead.
                titleResId = R.string.privacy_and_terms_terms_of_use_title;
                loadHtml(viewModel.loadHtmlForRoute(route));
                break;
            case PRIVACY_POLICY_SCREEN:
                titleResId = R.string.privacy_and_terms_privacy_policy_title;
                loadHtml(viewModel.loadHtmlForRoute(route));
                break;
            case CONNECTED_DRIVE_TERMS_SCREEN:
                titleResId = R.string.privacy_and_terms_connected_drive_terms;
                loadHtml(viewModel.loadHtmlForRoute(route));
                break;
            case IMPRINT_SCREEN:
                titleResId = R.string.legal_imprint;
                // Exposes the view model to scripts on the imprint page under the name Imprint,
                // before that page starts loading.
                addJavascriptInterface(viewModel, "Imprint");
                loadUrl(viewModel.loadUriForRoute(route));
                break;
            case LICENSE_INFORMATION_SCREEN:
                titleResId = R.string.legal_license_information;
                loadUrl(viewModel.loadUriForRoute(route));
                break;
            case MARKETING_CONTENT_NOTIFICATION_SCREEN:
                // Nothing is loaded for this route.
                break;
            default:
                throw new IllegalStateException("Unsupported route: " + route);
        }
        // Sends the new title to the host, or sends the old one again for the marketing route.
        updateTitle();

    }

    private void loadHtml(final String htmlContent) {
        // Passes the HTML as a string with no base URL or history URL and declares UTF-8 encoding.
        loadDataWithBaseURL(null, htmlContent, "text/html; charset=utf-8", "UTF-8", null);
    }

    /**
     * This method update the title with the callback on the host activity.
     */
    private void updateTitle() {
        if (titleCallback != null && titleResId != null) {
            titleCallback.setTitle(titleResId);
        }
    }

    // region Inner classes

    /**
     * Interface to notify the host activity or fragment of the title changes.
     */
    public interface TitleCallback {
        /**
         * Receives a string resource id, not the text itself.
         */
        void setTitle(int resId);
    }

    // endregion
}
