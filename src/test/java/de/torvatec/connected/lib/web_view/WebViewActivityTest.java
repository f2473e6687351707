/*
 * Opens the app's web screen on a gateway page under Robolectric, with a user logged in against a
 * BackendStub, and checks the page's JavaScript bridge. Each bridge test finds the bridge by its
 * interface name, calls one of its methods and waits until the WebView's last loaded URL holds the
 * reply, naming the callback passed in. The replies are checked as text: resolvePromise or
 * rejectPromise, the callback name and the data.
 */
package de.torvatec.connected.lib.web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.web_view.bridge.WebViewBridge;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A gateway web page opened in the app's web screen: it is loaded, and its JS bridge answers with the logged-in user's data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class WebViewActivityTest {

    /**
     * Started before and stopped after every test.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("web@example.hk", "Secret123!");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pageIsLoadedAndBridgeAnswers() throws Exception {
        // The page address is the gateway base URL followed by the page path, both taken from
        // string resources.
        String url = RuntimeEnvironment.application.getString(R.string.GATEWAY_API_BASE_URL)
                + RuntimeEnvironment.application.getString(R.string.MY_POCKET_URL);
        WebView page = open(url);
        // The screen must load exactly the URL it was opened with.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        WebViewBridge bridge = (WebViewBridge) shadowOf(page).getJavascriptInterface("BMWOneAndroid");
        assertEquals("Ada", bridge.getUserFirstName());

        UserProfile profile = LoggedInUser.provided(AppInjector.get().getAppComponent(), "userProfileProvider");
        // The reply is later matched against this profile's USID and the callback name given here.
        bridge.getUSID("usidCallback");
        // The reply arrives as a javascript: URL, replacing the page's URL as the last one loaded.
        LoggedInUser.idleUntil(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:"));
        // The page gets the answer as a JS string literal, its dashes escaped.
        String answer = shadowOf(page).getLastLoadedUrl().replace("\\u002d", "-");
        // The reply text serves as the failure message, so a mismatch shows what the page got.
        assertTrue(answer, answer.contains("resolvePromise") && answer.contains(profile.getUsid()) && answer.contains("usidCallback"));
    }

    @Test
    public void pageLogsInAgainWithTheRightPasswordOnly() throws Exception {
        WebView page = open(RuntimeEnvironment.application.getString(R.string.GATEWAY_API_BASE_URL)
                + RuntimeEnvironment.application.getString(R.string.MY_POCKET_URL));
        WebViewBridge bridge = (WebViewBridge) shadowOf(page).getJavascriptInterface("BMWOneAndroid");
        // The page gets the answer as a JS string literal, its underscore escaped.
        String token = "access\\u005ftoken";

        bridge.reLogin("rightCallback", "web@example.hk", "Secret123!");
        // Each wait looks for its own callback name, so the check after it reads that login's
        // reply and not the earlier one.
        assertTrue(LoggedInUser.idleUntil(() -> shadowOf(page).getLastLoadedUrl().contains("rightCallback")));
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains(token));

        bridge.reLogin("wrongCallback", "web@example.hk", "Wrong123!");
        assertTrue(LoggedInUser.idleUntil(() -> shadowOf(page).getLastLoadedUrl().contains("wrongCallback")));
        // The reply to the wrong password must not carry the token.
        assertFalse(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains(token));
    }

    @Test
    public void tokenRequestWithoutATokenIsRejected() throws Exception {
        WebView page = open(RuntimeEnvironment.application.getString(R.string.GATEWAY_API_BASE_URL)
                + RuntimeEnvironment.application.getString(R.string.MY_POCKET_URL));
        WebViewBridge bridge = (WebViewBridge) shadowOf(page).getJavascriptInterface("BMWOneAndroid");
        UserProfile profile = LoggedInUser.provided(AppInjector.get().getAppComponent(), "userProfileProvider");
        // the session ends (its tokens are gone) while the page is open
        profile.clear();
        bridge.getGCDMToken("tokenCallback");
        assertTrue("the page's promise is left open", LoggedInUser.idleUntil(() -> shadowOf(page).getLastLoadedUrl().contains("tokenCallback")));
        // With the profile cleared, the token request must reject the page's promise.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("rejectPromise"));
    }

    /** On a phone the page's toolbar, with its title and Up, stands at the screen's top. */
    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void toolbarStandsAboveThePage() throws Exception {
        WebView page = open(RuntimeEnvironment.application.getString(R.string.GATEWAY_API_BASE_URL)
                + RuntimeEnvironment.application.getString(R.string.MY_POCKET_URL));
        // The WebView's context is the screen that holds it.
        android.app.Activity screen = (android.app.Activity) page.getContext();
        LoggedInUser.laidOutOnAPhone(screen);
        android.graphics.Rect toolbar = LoggedInUser.onScreen(screen.findViewById(R.id.web_view_toolbar));
        // Top 0 puts the toolbar at the screen's top edge, and a height above zero means it takes
        // up space.
        assertTrue("the toolbar at " + toolbar, toolbar.top == 0 && toolbar.height() > 0);
    }

    /** The page opened in the app's web screen. */
    private static WebView open(String url) {
        // The last argument is the screen's title; the WebView is then found by searching the
        // window's whole view tree.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(RuntimeEnvironment.application, url, "My Pocket")).setup().get();
        return findWebView(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the first WebView under the view, or null if there is none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
