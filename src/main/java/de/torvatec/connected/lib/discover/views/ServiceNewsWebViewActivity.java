/*
 * Shows one service news item in a WebView, with like, comment and share controls for a logged-in
 * user. onCreate injects dependencies, binds views and subscribes to the presenter's like streams.
 * Each onResumeFragments shows a loading dialog, hands the news from the launch intent to the
 * presenter and loads its URL. The nested web view client then either reveals the page and the
 * like bar or hides them and turns the dialog into an offline error. onDestroy drops the
 * subscriptions and releases the injected component.
 */
package de.torvatec.connected.lib.discover.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.widgets.web_view.IncludeSslPinningWebViewClient;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.discover.viewmodels.ContentsHandler;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import okhttp3.OkHttpClient;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import java.security.cert.X509Certificate;
import java.util.List;

public class ServiceNewsWebViewActivity extends LoggedInActivity {

    /**
     * Nothing in this class assigns the presenter, certificates, share router, HTTP client,
     * tracker or subscriptions, so they rely on the inject call in onCreate having filled them.
     */
    ContentsHandler presenter;

    List<X509Certificate> certificates;

    ExternalRouterApi shareHelper;

    OkHttpClient certificatePinner;

    EventSender tracker;

    CompositeSubscription subscriptions;

    @BindView(R.id.discover_details_web_view)
    WebView discoverDetailsWebView;

    @BindView(R.id.like_text_view)
    TextView likeTextView;

    @BindView(R.id.like_image_view)
    ImageView likeImageView;

    @BindView(R.id.like_linear_layout)
    LinearLayout likeLinearLayout;

    @BindView(R.id.like_and_comment_linear_layout)
    LinearLayout likeAndCommentLinearLayout;

    @BindView(R.id.service_news_comment_button)
    Button serviceNewsFeedbackButton;

    @BindView(R.id.divider_view)
    View dividerView;

    private LoadingDialog loadingDialog;

    /**
     * setUpWebView makes a fresh instance on every call, so hasError starts false again on each
     * resume and one failed load does not hide a later good one.
     */
    private class ServiceNewsWebViewClient extends IncludeSslPinningWebViewClient {
        // Set by onReceivedError so that onPageFinished shows the offline state instead of the page
        boolean hasError = false;

        ServiceNewsWebViewClient(@NonNull OkHttpClient certificatePinner, @NonNull List<X509Certificate> certificates) {
            super(certificatePinner, certificates);
        }

        /**
         * Returning true after loading the URL here keeps every link inside this WebView with this
         * client attached. The API 24 overload below does the same with the request's URL.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        @RequiresApi(24)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            webView.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The error branch hides the page, the like row and the comment button, and reuses the
            // loading dialog to show the offline message. onReceivedError has already hidden the
            // divider and the like-and-comment row.
            if (hasError) {
                view.setVisibility(View.GONE);
                likeLinearLayout.setVisibility(View.GONE);
                serviceNewsFeedbackButton.setVisibility(View.GONE);
                loadingDialog.showError(getString(R.string.internet_connection_offline_error));
            } else {
                view.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                likeAndCommentLinearLayout.setVisibility(View.VISIBLE);
                // The title stays blank from onCreate until here, when it takes the loaded page's
                // title.
                setTitle(view.getTitle());
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This only sets the flag and hides part of the layout; the visible switch to the
            // error state waits for onPageFinished.
            hasError = true;
            dividerView.setVisibility(View.GONE);
            likeAndCommentLinearLayout.setVisibility(View.GONE);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * The "serviceNews" key must match the getSerializableExtra reads in onResumeFragments and
     * showComment.
     */
    public static Intent createIntent(Context context, ServiceNews serviceNews) {
        Intent intent = new Intent(context, ServiceNewsWebViewActivity.class);
        intent.putExtra("serviceNews", serviceNews);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it.
        // Injection must come before goToDestinations, which subscribes through presenter and
        // subscriptions.
        setContentView(R.layout.activity_service_news);
        AppInjector.get().createDiscoverComponent().inject(this);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(null);
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading));
        goToDestinations();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // This runs on every resume, so coming back from the comment screen shows the dialog and
        // reloads the page from the start. The presenter is updated and the page loaded only when
        // the intent holds a news item.
        loadingDialog.show(getSupportFragmentManager(), "NewsDetails");
        ServiceNews serviceNews = (ServiceNews) getIntent().getSerializableExtra("serviceNews");
        if (serviceNews != null) {
            presenter.setNews(serviceNews);
            setUpWebView();
        }
    }

    @Override
    protected void onPause() {
        loadingDialog.onPause();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (android.R.id.home == id) {
            onBackPressed();
            return true;
        } else if (R.id.news_share_menu_item == id) {
            try {
                tracker.sendEvent(AnalyticsEvent.NEWS_SHARE_TAPPED);
                startActivity(shareHelper.shareTextIntent(getString(R.string.service_news_share_news),
                        presenter.getNewsTitle() + '\n' + presenter.getNewsUrl()));
            } catch (UnableToHandleIntentException ignore) {
                showShareError();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_news_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Both the home item and the system back button come through here. Each press steps back
        // through pages opened in the WebView before the screen closes.
        if (discoverDetailsWebView.canGoBack()) {
            discoverDetailsWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the like and count streams from writing to views after the activity
        // is gone. The component release pairs with the create call in onCreate.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        AppInjector.get().releaseDiscoverComponent();
        super.onDestroy();
    }

    @OnClick(R.id.service_news_comment_button)
    public void showComment() {
        tracker.sendEvent(AnalyticsEvent.NEWS_FEEDBACK_TAPPED);
        // Reads the news from the launch intent again, not from the presenter, and passes it to
        // the comment screen. The binding's click listener on the comment button calls this.
        ServiceNews serviceNews = (ServiceNews) getIntent().getSerializableExtra("serviceNews");
        startActivity(ServiceNewsCommentActivity.newIntent(this, serviceNews));
    }

    private void goToDestinations() {
        // Each subscription is kept in subscriptions so that onDestroy can cancel it. Taps on the
        // like row toggle the like, count strings go straight into the text view, and the liked
        // flag picks the icon and text colour.
        subscriptions.add(RxView.clicks(likeLinearLayout)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toggleLike();
                    }
                }));

        subscriptions.add(presenter.getLikesCount()
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        likeTextView.setText(s);
                    }
                }));

        subscriptions.add(presenter.isLiked()
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean newsLiked) {
                        // A null flag is shown the same as not liked.
                        if (newsLiked == null || !newsLiked) {
                            likeImageView.setImageResource(R.drawable.ic_like);
                            likeTextView.setTextColor(getResources().getColor(R.color.newsLikeColor));
                        } else {
                            likeImageView.setImageResource(R.drawable.ic_liked);
                            likeTextView.setTextColor(getResources().getColor(R.color.newsLikedColor));
                        }
                    }
                })
        );
    }

    private void setUpWebView() {
        // Colour 0 is fully transparent, so the layout behind shows through until the page draws.
        // JavaScript and the client are set before the URL is loaded.
        discoverDetailsWebView.setBackgroundColor(0);
        discoverDetailsWebView.getSettings().setJavaScriptEnabled(true);
        discoverDetailsWebView.setWebViewClient(new ServiceNewsWebViewClient(certificatePinner, certificates));
        // The URL loaded here is whatever presenter.getNewsUrl() returns.
        discoverDetailsWebView.loadUrl(presenter.getNewsUrl());
    }

    private void showShareError() {
        // The null check skips the snackbar once unbind has cleared the view field.
        if (discoverDetailsWebView != null) {
            Snackbar snackBar = SnackbarBuilderHelper.showError(discoverDetailsWebView, getString(R.string.share_message_not_available_error_message),
                    Snackbar.LENGTH_LONG);
            snackBar.show();
        }
    }
}
