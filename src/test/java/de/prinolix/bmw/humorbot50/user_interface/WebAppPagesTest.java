/*
 * Each test opens a web-app activity through TestPages, which plays the page load and keeps the
 * page's end of the message channel. The test then acts as the page or the user and checks what
 * the activity shows or returns. A message from the page can finish the activity with a result. It
 * can also switch the screen between the web view, the progress bar and the error layout. The back
 * key moves through the web view's history before it closes the activity.
 */
package de.prinolix.bmw.humorbot50.user_interface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebMessage;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.prinolix.bmw.humorbot50.R;
import de.prinolix.bmw.humorbot50.TestPages;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50Fragment_MembersInjector;
import de.prinolix.bmw.humorbot50.user_interface.gdpr.GdprActivity;
import de.prinolix.bmw.humorbot50.user_interface.gdpr.GdprFragment;
import de.prinolix.bmw.humorbot50.user_interface.gdpr.GdprNavigator;
import de.prinolix.bmw.humorbot50.user_interface.ui_toolkit.UiToolkitActivity;
import de.prinolix.bmw.humorbot50.user_interface.viewmodel.Humorbot50ViewModel;
import de.prinolix.bmw.humorbot50.user_interface.viewmodel.Humorbot50ViewModelImpl;
import de.prinolix.bmw.humorbot50.util.WebViewKt;
import de.prinolix.bmw.humorbot50.webkit.config.ConfigurationLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebAppPagesTest {

    @Test
    public void gdprPageLoadsFromTheGatewayAndItsExitReturnsTheAcceptedConditions() {
        TestPages.Page page = TestPages.open(GdprActivity.class);
        assertEquals("https://localhost/gdpr?target=android-bmw", page.shadow.getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());

        // With conditions in params, the exit finishes with RESULT_OK, and GdprNavigator reads
        // both strings back from the result intent in the order they were sent.
        TestPages.send(page, "{\"functionName\":\"exit\",\"uuid\":\"9\",\"params\":{\"conditions\":[\"c1\",\"c2\"]}}");

        assertTrue(page.activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page.activity).getResultCode());
        assertArrayEquals(new String[]{"c1", "c2"},
                GdprNavigator.getResult(page.activity, shadowOf(page.activity).getResultIntent()));
    }

    @Test
    public void exitWithoutConditionsCancelsTheConsent() {
        TestPages.Page page = TestPages.open(GdprActivity.class);
        // Without params there are no accepted conditions, and the activity treats this as a
        // cancel rather than as an empty OK.
        TestPages.send(page, "{\"functionName\":\"exit\",\"uuid\":\"9\"}");

        assertTrue(page.activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page.activity).getResultCode());
    }

    @Test
    public void networkErrorShowsTheErrorUntilRetryReloadsThePage() {
        TestPages.Page page = TestPages.open(UiToolkitActivity.class);
        assertEquals("https://localhost/ui-toolkit/bmw", page.shadow.getLastLoadedUrl());
        View error = page.activity.findViewById(R.id.web_view_error_linear_layout);
        View progress = page.activity.findViewById(R.id.web_view_loader_progress_bar);
        assertEquals(View.VISIBLE, page.webView.getVisibility());

        // The message alone switches to the error layout, with no failed load behind it.
        TestPages.send(page, "{\"functionName\":\"showNetworkErrorScreen\",\"uuid\":\"3\"}");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, page.webView.getVisibility());
        // A reload that fails keeps the error after it finishes.
        page.activity.findViewById(R.id.retry_loading_web_app_button).performClick();
        // The retry's reload runs through the looper, so it is idled before the client callbacks
        // are played by hand.
        TestPages.idle();
        page.shadow.getWebViewClient().onPageStarted(page.webView, page.shadow.getLastLoadedUrl(), null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // A main-frame host lookup failure marks the load as failed, so the finish that follows
        // leaves the error layout up instead of showing the web view.
        page.shadow.getWebViewClient().onReceivedError(page.webView, TestPages.request(page.shadow.getLastLoadedUrl()),
                new WebResourceError() {
                    @Override
                    public int getErrorCode() {
                        return WebViewClient.ERROR_HOST_LOOKUP;
                    }

                    @Override
                    public CharSequence getDescription() {
                        return "host lookup failed";
                    }
                });
        page.shadow.getWebViewClient().onPageFinished(page.webView, page.shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, page.webView.getVisibility());

        page.activity.findViewById(R.id.retry_loading_web_app_button).performClick();
        TestPages.idle();
        // This time start and finish come with no error between them, so the finish hides the
        // error and the progress bar and shows the page again.
        TestPages.load(page);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, page.webView.getVisibility());
        assertFalse(page.activity.isFinishing());
    }

    @Test
    public void backGoesBackInThePageBeforeItClosesTheActivity() {
        TestPages.Page page = TestPages.open(UiToolkitActivity.class);
        // With history, back calls goBack once and the activity stays open; only once history is
        // gone does back finish the activity.
        page.shadow.setCanGoBack(true);

        page.activity.onBackPressed();
        assertEquals(1, page.shadow.getGoBackInvocations());
        assertFalse(page.activity.isFinishing());

        page.shadow.setCanGoBack(false);
        page.activity.onBackPressed();
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void thePortIsPostedOnlyToTheOriginOfThePageShown() {
        final Uri[] target = new Uri[1];
        // This subclass records the origin instead of posting, so WebViewKt.postWebMessage can be
        // checked without an activity.
        WebView webView = new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public void postWebMessage(WebMessage message, Uri targetOrigin) {
                target[0] = targetOrigin;
            }
        };
        webView.loadUrl("https://localhost/gdpr?target=android-bmw");
        // The target origin comes from the URL loaded just before, so its host is localhost; the
        // path and the query play no part in the check.
        WebViewKt.postWebMessage(webView, "MessagePort", webView.createWebMessageChannel()[1]);
        assertEquals("localhost", target[0].getHost());
    }

    @Test
    public void theFragmentInjectorSetsBothFieldsFromItsProviders() {
        // A no-op loader and a fresh view model are enough, because only the identity of what the
        // providers return is checked.
        ConfigurationLoader loader = webView -> { };
        Humorbot50ViewModel viewModel = new Humorbot50ViewModelImpl();
        GdprFragment fragment = new GdprFragment();
        new Humorbot50Fragment_MembersInjector(() -> loader, () -> viewModel).injectMembers(fragment);
        assertSame(loader, fragment.configurationLoader);
        assertSame(viewModel, fragment.viewModel);
    }
}
