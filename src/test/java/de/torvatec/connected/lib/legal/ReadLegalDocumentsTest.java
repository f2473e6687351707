/*
 * Opens each legal document screen directly by its route, then checks its title and what its web
 * view loaded. Before login, setUp runs the app's configuration check and sync, which store the
 * documents. Stored documents are expected inside HTML given to loadDataWithBaseURL; bundled ones
 * must load as a file URL under the app's assets that opens and is non-empty. The test also hands
 * a link to the web view's client and checks that an ACTION_VIEW intent for it was started.
 * first() turns a stream's first value or error into a plain return or an AssertionError.
 */
package de.torvatec.connected.lib.legal;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.configuration_manager.ConfigurationManagerContract;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.eula.views.EulaWebView;
import de.torvatec.connected.lib.eula.views.EulaWebViewPostLoginActivity;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.routes.EulaScreen;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The user reads each legal document from the legal section: the stored terms, privacy and ConnectedDrive terms, the bundled imprint and licences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ReadLegalDocumentsTest {

    private BackendStub backend;
    private AppComponent component;

    @Before
    public void startAndLogIn() throws Exception {
        // The app's base URLs name this port; another test run on the machine may hold it a while.
        backend = LoggedInUser.startBackend();
        // Read after the backend starts; the providers below come from this component.
        component = AppInjector.get().getAppComponent();
        // The start's configuration step stores the latest documents.
        ConfigurationManagerContract configuration = provided(component, "configurationManagerProvider");
        // The check's value is only waited for, not inspected; the sync that follows must report
        // true.
        first(configuration.checkConfiguration());
        assertEquals(Boolean.TRUE, first(configuration.syncConfiguration()));
        LoggedInUser.logIn("mei@example.hk", "Secret123");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void eachDocumentShowsUnderItsTitle() throws Exception {
        // The HTML handed to the web view must contain the named file, which is how each stored
        // document is told apart.
        assertShows(EulaScreen.TERMS_OF_USE_SCREEN, R.string.privacy_and_terms_terms_of_use_title, "terms_of_use.html");
        assertShows(EulaScreen.PRIVACY_POLICY_SCREEN, R.string.privacy_and_terms_privacy_policy_title, "privacy.html");
        assertShows(EulaScreen.CONNECTED_DRIVE_TERMS_SCREEN, R.string.privacy_and_terms_connected_drive_terms, "connected_drive.html");

        EulaWebViewPostLoginActivity imprint = open(EulaScreen.IMPRINT_SCREEN);
        assertEquals(imprint.getString(R.string.legal_imprint), imprint.getTitle().toString());
        // The imprint is not loaded as data but as a URL, checked as a bundled asset.
        assertBundled(webView(imprint).getLastLoadedUrl());
        EulaWebViewPostLoginActivity licences = open(EulaScreen.LICENSE_INFORMATION_SCREEN);
        assertEquals(licences.getString(R.string.legal_license_information), licences.getTitle().toString());
        assertBundled(webView(licences).getLastLoadedUrl());

        // A link in a document opens in the browser.
        EulaWebView view = licences.findViewById(R.id.eula_web_view);
        // true means the client handles the link itself instead of letting the web view load it.
        assertTrue(webView(licences).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.apache.org/licenses/LICENSE-2.0"));
        // Read from the application's shadow, where the started intent is recorded.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The intent carries the same link as its data.
        assertEquals(Uri.parse("https://www.apache.org/licenses/LICENSE-2.0"), browser.getData());
    }

    private void assertShows(EulaScreen route, int title, String document) {
        EulaWebViewPostLoginActivity activity = open(route);
        assertEquals(activity.getString(title), activity.getTitle().toString());
        // null when the page was never loaded through loadDataWithBaseURL; assertNotNull then
        // reports the route.
        ShadowWebView.LoadDataWithBaseURL page = webView(activity).getLastLoadDataWithBaseURL();
        assertNotNull(route.toString(), page);
        // The failure message includes the loaded HTML, to show what was loaded instead.
        assertTrue(route + ": " + page.data, page.data.contains(document));
    }

    private static void assertBundled(String url) throws Exception {
        String prefix = "file:///android_asset/";
        assertTrue(url, url.startsWith(prefix));
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open(url.substring(prefix.length()))) {
            // Reading one byte proves the asset exists and is non-empty; open throws if the path
            // is missing.
            assertTrue(url, page.read() != -1);
        }
    }

    private static EulaWebViewPostLoginActivity open(EulaScreen route) {
        EulaWebViewPostLoginActivity activity = Robolectric.buildActivity(EulaWebViewPostLoginActivity.class,
                EulaWebViewPostLoginActivity.createIntent(RuntimeEnvironment.getApplication(), route)).setup().get();
        // Drains the main looper so work posted during setup, such as loading the page, has run
        // before the checks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ShadowWebView webView(EulaWebViewPostLoginActivity activity) {
        // The cast reaches the platform WebView so Robolectric's WebView shadow can be read.
        return shadowOf((android.webkit.WebView) activity.findViewById(R.id.eula_web_view));
    }

    /** The first value, delivered on the main thread as the app's streams hand it over. */
    private static Object first(Observable<?> values) throws InterruptedException {
        List<Object> got = new ArrayList<>();
        // Values and errors go into the same list; the error consumer lets a failure end the wait
        // early instead of timing out.
        values.subscribe(got::add, got::add);
        // Up to 200 rounds of 50 ms, about 10 s, draining the main looper each time because the
        // streams deliver there.
        for (int i = 0; i < 200 && got.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // If nothing arrived in time, get(0) throws IndexOutOfBoundsException, which also fails
        // the test.
        if (got.get(0) instanceof Throwable) throw new AssertionError((Throwable) got.get(0));
        return got.get(0);
    }
}
