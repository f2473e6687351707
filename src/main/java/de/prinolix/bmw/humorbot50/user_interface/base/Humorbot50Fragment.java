/*
 * Hosts one Humorbot50WebView and switches a progress bar, an error layout and the web view on or
 * off from view states produced by the injected view model. onCreate injects configurationLoader
 * and viewModel through a component built for getWebApp(), onCreateView binds the views, and
 * onActivityCreated applies the configuration, which loads the page, and registers this fragment
 * as the web view's listener, so injection must precede onActivityCreated. The web view's start,
 * finish and error callbacks each become a view-model state passed to renderViewState. Host
 * actions go to the activity captured in onAttach, and onDestroy clears the component.
 */
package de.prinolix.bmw.humorbot50.user_interface.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.prinolix.bmw.humorbot50.R;
import de.prinolix.bmw.humorbot50.WebPage;
import de.prinolix.bmw.humorbot50.bridge2.BridgeResult;
import de.prinolix.bmw.humorbot50.di.ComponentHolder;
import de.prinolix.bmw.humorbot50.log.LogKt;
import de.prinolix.bmw.humorbot50.user_interface.viewmodel.Humorbot50ViewModel;
import de.prinolix.bmw.humorbot50.user_interface.viewmodel.Humorbot50ViewState;
import de.prinolix.bmw.humorbot50.webkit.config.ConfigurationLoader;

/**
 * The Base Fragment used by the web apps, it is responsible for displaying the business logic in
 * web technologies. It listens to the events of its {@link Humorbot50WebView} and forwards host
 * actions to the hosting activity through its {@link HostActivityListener}.
 *
 * Its dependencies are injected by the component created through {@link ComponentHolder}.
 */
public abstract class Humorbot50Fragment extends Fragment
        implements Humorbot50WebView.HostInteractionListener {

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------

    private Humorbot50WebView webView;
    /**
     * The view references are set only by bindViews and stay null if inflation returned null or an
     * id is missing, which is why every later use checks them.
     */
    private ProgressBar progressBar;
    private LinearLayout errorLayout;
    private TextView errorTextView;
    private Button retryButton;
    /**
     * Set in onAttach, which throws instead of leaving it null, so it is non-null once the
     * fragment is attached.
     */
    private HostActivityListener listener;

    /**
     * Both fields are assigned by Humorbot50Fragment_MembersInjector during onCreate and are null
     * before it runs.
     */
    public ConfigurationLoader configurationLoader;
    public Humorbot50ViewModel viewModel;

    public abstract WebPage getWebApp();

    /**
     * Returns null if called before onCreate has injected the view model.
     */
    public final Humorbot50ViewModel getViewModel() {
        return viewModel;
    }


    // ---------------------------------------------------------------------------------------------
    // Override Fragment Methods
    // ---------------------------------------------------------------------------------------------


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onActivityCreated, so configurationLoader is available when configureWebView
        // first uses it; the component is released again in onDestroy.
        ComponentHolder.INSTANCE.createWebAppComponent(getWebApp()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the container only supplies layout parameters; the
        // fragment manager adds the returned view itself.
        final View view = inflater.inflate(
                R.layout.fragment_humorbot_50, container, false
        );

        // On a null view nothing is bound, the fields stay null and configureWebView later logs an
        // error instead of configuring.
        if (view != null) {
            bindViews(view);
            setupRetryButton();
        } else {
            LogKt.error("Humorbot50Fragment [onCreateView] view inflated was null");
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to an activity that does not implement the listener fails at once with
        // IllegalArgumentException rather than later when a host action arrives.
        if (context instanceof HostActivityListener) {
            listener = (HostActivityListener) context;
        } else {
            throw new IllegalArgumentException(
                    "Host Activity must implement Humorbot50FragmentListener"
            );
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreateView has bound webView and onCreate has injected the loader, so
        // the configuration can load the page.
        configureWebView();
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so the web app component does not outlive this fragment.
        ComponentHolder.INSTANCE.clearWebAppComponent();
        super.onDestroy();
    }


    @Override
    public void onHostActionRequested(BridgeResult result) {
        LogKt.warning("Humorbot50Fragment is requesting onExitWithData");
        // Passes the web view's host action unchanged to the hosting activity.
        listener.onHostActionRequested(result);
    }

    @Override
    public void onStartedLoading() {
        LogKt.debug("[Humorbot50Fragment] onStartedLoading");
        // The initial state shows only the progress bar and hides the error layout and the web
        // view.
        renderViewState(viewModel.getInitialState());
    }

    @Override
    public void onFinishedLoading() {
        LogKt.debug("[Humorbot50Fragment] onFinishedLoading");
        // getFinishedLoadingState returns the web-view-only state unless an error is showing. A load that
        // finishes after an error therefore keeps the error visible.
        renderViewState(viewModel.getFinishedLoadingState());
    }

    @Override
    public void onErrorReceived() {
        LogKt.debug("[Humorbot50Fragment] onErrorReceived");
        // Shows only the error layout; it stays visible through a later finished load until the
        // retry button resets the state.
        renderViewState(viewModel.showErrorState());
    }


    // ---------------------------------------------------------------------------------------------
    // Public Methods
    // ---------------------------------------------------------------------------------------------

    public boolean canBeDismissed() {
        // Defaults to true, so without a web view the back press is left to the activity.
        boolean canBeDismissed = true;
        if (webView != null) {
            // If history exists, the back press navigates the web view instead: with two pages
            // loaded the first press goes back and returns false, and the second, on the first
            // page, returns true.
            if (webView.canGoBack()) {
                LogKt.debug(
                        "Requested Humorbot50Fragment if web app should be dismissed, but there's "
                                +
                                "still web views in the navigation stack"
                );
                webView.goBack();
                canBeDismissed = false;
            } else {
                LogKt.debug(
                        "Requested Humorbot50Fragment if it can be dismissed, and the answer is "
                                +
                                "YES because there's no more web views in the navigation stack"
                );
            }
        }
        return canBeDismissed;
    }


    // ---------------------------------------------------------------------------------------------
    // Private Methods
    // ---------------------------------------------------------------------------------------------


    private void configureWebView() {
        LogKt.debug("WebApp requested: " + getWebApp().name());
        if (webView != null) {
            // Applies settings and clients and starts loading the URL; the listener is registered
            // only after this call.
            configurationLoader.applyWebViewConfiguration(webView);
            webView.setOnHostApplicationInteractionRequiredListener(this);
        } else {
            LogKt.error("Humorbot50Fragment cannot configure the web view because it is null");
        }
    }


    private void bindViews(View view) {
        // findViewById returns null for an id absent from the layout, leaving that field null.
        webView = view.findViewById(R.id.humorbot_50_web_view);
        progressBar = view.findViewById(R.id.web_view_loader_progress_bar);
        errorLayout = view.findViewById(R.id.web_view_error_linear_layout);
        errorTextView = view.findViewById(R.id.web_view_loader_error_text_view);
        retryButton = view.findViewById(R.id.retry_loading_web_app_button);
    }


    private void setupRetryButton() {
        if (retryButton != null) {
            // Retry resets the view model to its initial state without rendering it, then
            // configures the web view again, which reinstalls clients and reloads the URL. Because
            // the error state was cleared, the next finished load shows the web view instead of
            // the error.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogKt.debug("[Humorbot50Fragment] onRetryLoadingPage");
                    viewModel.resetState();
                    configureWebView();
                }
            });
        }
    }


    /**
     * Each flag drives one view: isLoading the progress bar, shouldShowError the error layout,
     * shouldShowSuccess the web view; a missing view is skipped.
     */
    private void renderViewState(Humorbot50ViewState viewState) {
        LogKt.debug("[Humorbot50Fragment] Received ViewState: " + viewState);
        if (progressBar != null) {
            progressBar.setVisibility(viewState.isLoading() ? View.VISIBLE : View.GONE);
        }

        if (errorLayout != null) {
            errorLayout.setVisibility(viewState.shouldShowError() ? View.VISIBLE : View.GONE);
        }

        if (webView != null) {
            webView.setVisibility(viewState.shouldShowSuccess() ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Listener the hosting activity has to implement to receive the host actions of the web app.
     */
    public interface HostActivityListener {

        /**
         * Called with the action the web view forwarded through onHostActionRequested.
         */
        void onHostActionRequested(BridgeResult hostAction);

    }

}
