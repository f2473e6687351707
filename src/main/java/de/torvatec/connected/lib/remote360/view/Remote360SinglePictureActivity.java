/*
 * Shows one picture full screen in a WebView. onCreate reads a path from the intent extras; if it
 * is missing or empty, it shows a toast and finishes. Otherwise it configures the WebView, gives
 * the path to the presenter and subscribes to the presenter's getVin stream. Each non-null path
 * from that stream is wrapped in a small HTML page and loaded. onDestroy disposes the
 * subscriptions and releases the injection component.
 */
package de.torvatec.connected.lib.remote360.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360VinContract;

import io.reactivex.disposables.CompositeDisposable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Remote360SinglePictureActivity extends LoggedInActivity {

    private static final Logger logger = LoggerFactory.getLogger("remote360");

    //region Injections
    @BindView(R.id.remote360_single_picture_webview)
    WebView webView;

    @Inject
    Remote360VinContract presenter;
    @Inject
    CompositeDisposable disposables;
    //endregion


    public static Intent newIntent(final Context context) {
        return new Intent(context, Remote360SinglePictureActivity.class);
    }

    /**
     * Lifecycle Methods
     */
    //region
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before the extras check because onDestroy still runs after the early
        // finish, and it needs disposables and the component.
        AppInjector.get().createRemote360SinglePictureViewComponent().inject(this);
        setContentView(R.layout.activity_remote_360_single_picture);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();

        // Rejects three cases: no extras at all, no key, or a value that isNullOrEmpty reports as
        // null or empty.
        if (extras == null ||
                !extras.containsKey("remote360ExecutionInformationPathKey") ||
                StringExtensionsKt.isNullOrEmpty(extras.getString("remote360ExecutionInformationPathKey"))) {

            Toast.makeText(this.getApplicationContext(),
                    this.getString(R.string.remote_360_try_again), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        else {
            // The WebView is configured before any subscription can load content, so the first
            // page already uses these settings.
            configureWebView();
            String vin = extras.getString("remote360ExecutionInformationPathKey");
            // The path goes to the presenter through setVin; the picture shown comes from what
            // getVin emits, not straight from the extra.
            presenter.setVin(vin);
            loadPicture();
        }

    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        AppInjector.get().releaseRemote360SinglePictureViewComponent();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    //endregion
    private void configureWebView() {
        // Disable long press context menu
        webView.setOnLongClickListener(view -> true);
        // Disable long clicks directly; thus no sound / haptic feedback is given.
        webView.setClickable(false);
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(Color.BLACK);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // With wide viewport enabled, a 1 percent initial scale makes the page start zoomed out as
        // far as the WebView allows.
        webView.setInitialScale(1);
        webView.getSettings().setUseWideViewPort(true);
    }

    /**
     * Shows the picture at the path delivered by the presenter in the web view.
     */
    private void loadPicture() {
        disposables.add(
                presenter.getVin().subscribe(
                        path -> {
                            // A null path is skipped and leaves whatever the WebView already
                            // shows.
                            if(path != null) {
                                String html = onProposalConfirmed(path);
                                // With a null MIME type the data is treated as text/html; the null
                                // base and history URLs leave only the absolute file URL in the
                                // img tag to locate the image.
                                webView.loadDataWithBaseURL(null,
                                        html, null, "utf-8", null);
                            }
                        },
                        throwable -> {
                            // On error nothing is loaded, so the screen stays on the black
                            // background.
                            logger.error("Unable to get path to single picture", throwable);
                        })
        );
    }

    private String onProposalConfirmed(String image) {
        image="file:////" + image;
        // The section fills the full height, and the image is moved down by half the section and
        // back up by half its own height, which centres it vertically on a black page.
        String html = "<html>\n"
                + "  <head>\n"
                + "    <style>\n"
                + "      .image img {\n"
                + "  position: relative;\n"
                + "  top: 50%;\n"
                + "  -webkit-transform: translateY(-50%);\n"
                + "  -ms-transform: translateY(-50%);\n"
                + "  transform: translateY(-50%);\n"
                + "}\n"
                + "\n"
                + "section {\n"
                + "  display: block;\n"
                + "  max-width: 100%;\n"
                + "  background: #000000;\n"
                + "  height: 100%;\n"
                + "  position: relative;\n"
                + "  -webkit-transform-style: preserve-3d;\n"
                + "  -moz-transform-style: preserve-3d;\n"
                + "  transform-style: preserve-3d;\n"
                + "}\n"
                + "    </style>\n"
                + "  </head>\n"
                + "  <body>\n"
                + "    <section class=\"image\">\n"
                + "  <img src=\"" + image + "\">\n"
                + "</section>\n"
                + "  </body>\n"
                + "</html>";
        return html;
    }

}
