/*
 * Tests the settings section and the screens it opens, for a user logged in to a started backend
 * stub. The drawer is opened on the settings item, and its rows are found by their displayed
 * titles and tapped to check which activity each one starts. Other tests open one settings screen
 * at a time, change a value, and then check that it was kept, either by reopening the screen, by
 * asking the app's distance converter, or by reading the marketing opt-in back from the server
 * through the app's gateway API. The about screen is checked for its bundled page, its version
 * text, and for handing an outside link to a browser.
 */
package de.torvatec.connected.lib.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.feedback.views.FeedbackActivity;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.settings.views.AboutWebActivity;
import de.torvatec.connected.lib.settings.views.MarketingContentNotificationActivity;
import de.torvatec.connected.lib.settings.views.RemoteSoftwareUpdateSettingsActivity;
import de.torvatec.connected.lib.settings.views.UnitsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The settings section and the screens it opens, for a logged-in user of the started app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class SettingsTest {

    /**
     * Used for the login in setUp.
     */
    private static final String EMAIL = "settings@example.hk";

    /**
     * Started in setUp and stopped in tearDown, so each test begins with fresh server state.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn(EMAIL, "Secret123!");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void settingsListOpensItsScreens() throws Exception {
        // The intent opens the drawer on the settings section rather than on its default screen.
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(RuntimeEnvironment.application, R.id.settings_drawer_item)).setup().get();
        // This waits until at least one settings row exists; its result is not asserted, so a list
        // that never appears fails later, in open.
        LoggedInUser.idleUntil(() -> drawer.findViewById(R.id.settings_option_text_view) != null);

        // Each call consumes the started activity it reads, so the three checks do not see each
        // other's starts.
        assertEquals(UnitsActivity.class.getName(), open(drawer, R.string.settings_unit_title));
        assertEquals(AboutWebActivity.class.getName(), open(drawer, R.string.settings_about));
        assertEquals(FeedbackActivity.class.getName(), open(drawer, R.string.feedback));
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void toolbarStandsAtTheTopWithItsTitleInside() throws Exception {
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(RuntimeEnvironment.application, R.id.settings_drawer_item)).setup().get();
        LoggedInUser.idleUntil(() -> drawer.findViewById(R.id.settings_option_text_view) != null);
        // Screen rectangles are only meaningful after the drawer has been laid out at phone size.
        LoggedInUser.laidOutOnAPhone(drawer);

        Rect toolbar = LoggedInUser.onScreen(drawer.findViewById(R.id.settings_toolbar));
        TextView title = drawer.findViewById(R.id.toolbar_title);
        // The toolbar's top edge must sit at 0, with nothing pushing it down.
        assertEquals("the toolbar's top", 0, toolbar.top);
        // A zero-height title would fit inside any rectangle, so its height is checked before
        // containment.
        assertTrue("the title at " + LoggedInUser.onScreen(title) + ", the toolbar at " + toolbar,
                title.getHeight() > 0 && toolbar.contains(LoggedInUser.onScreen(title)));
    }

    @Test
    public void unitPickedChangesHowDistancesAreShown() throws Exception {
        UnitsActivity units = Robolectric.buildActivity(UnitsActivity.class).setup().get();
        units.findViewById(R.id.imperial).performClick();
        // The screen is finished before the converter is read, so the choice is expected to be
        // stored as soon as the button is clicked.
        units.finish();

        DistanceConverter distances = LoggedInUser.provided(AppInjector.get().getAppComponent(), "distanceConverterProvider");
        // 1609.344 metres is exactly one mile; after the switch to imperial, the unit the
        // converter answers with for a metric value must be imperial.
        assertEquals(DistanceUnit.IMPERIAL, distances.convertDistance(1609.344, DistanceUnit.METRIC).getRight());
        UnitsActivity again = Robolectric.buildActivity(UnitsActivity.class).setup().get();
        // A new screen showing imperial checked proves the choice was stored and not only held by
        // the first screen.
        assertTrue(((CompoundButton) again.findViewById(R.id.imperial)).isChecked());
    }

    @Test
    public void remoteSoftwareUpdateSwitchesAreKept() throws Exception {
        ActivityController<RemoteSoftwareUpdateSettingsActivity> first =
                Robolectric.buildActivity(RemoteSoftwareUpdateSettingsActivity.class).setup();
        SwitchCompat wifiOnly = first.get().findViewById(R.id.only_over_wifi_switch);
        // The expected value is the opposite of whatever the switch starts at, so the test holds
        // whichever default is stored.
        boolean wanted = !wifiOnly.isChecked();
        wifiOnly.performClick();
        // The first screen goes through pause, stop and destroy before the second is built, so the
        // value has to survive the whole lifecycle.
        first.pause().stop().destroy();

        RemoteSoftwareUpdateSettingsActivity again = Robolectric.buildActivity(RemoteSoftwareUpdateSettingsActivity.class).setup().get();
        assertEquals(wanted, ((SwitchCompat) again.findViewById(R.id.only_over_wifi_switch)).isChecked());
    }

    @Test
    public void aboutShowsTheBundledPageAndVersion() throws Exception {
        AboutWebActivity about = Robolectric.buildActivity(AboutWebActivity.class).setup().get();

        // The version text must equal the installed package's versionName.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals(version, ((TextView) about.findViewById(R.id.app_version_text_view)).getText().toString());
        WebView page = about.findViewById(R.id.web_view_about);
        // The page is loaded from the app's assets and not from the network.
        assertEquals("file:///android_asset/about.html", shadowOf(page).getLastLoadedUrl());
        // open throws if the asset is missing, so this also checks that the page is bundled.
        assertNotNull(about.getAssets().open("about.html"));

        // The device's browser, which the link is handed to.
        android.content.pm.ResolveInfo browserApp = new android.content.pm.ResolveInfo();
        browserApp.activityInfo = new android.content.pm.ActivityInfo();
        browserApp.activityInfo.packageName = "com.example.browser";
        browserApp.activityInfo.name = "Browser";
        // With this entry the view intent for the link resolves to an activity on the test device.
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.example.hk/")), browserApp);
        // The web view client is called as if the page had navigated to the link.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.example.hk/");
        Intent browser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link must leave the app as a view intent carrying the same URL.
        assertEquals("https://www.example.hk/", browser.getDataString());
    }

    @Test
    public void marketingSwitchReachesTheBackend() throws Exception {
        MarketingContentNotificationActivity screen = Robolectric.buildActivity(MarketingContentNotificationActivity.class).setup().get();
        CompoundButton optIn = screen.findViewById(R.id.marketing_content_switch);
        // The opt-in starts unchecked for a fresh user.
        assertFalse(optIn.isChecked());

        optIn.performClick();
        // idleUntil only waits; the assertEquals after it reports a wrong server value.
        LoggedInUser.idleUntil(() -> serverStatus() == 1);
        assertEquals(1, serverStatus());

        // A second click must turn the opt-in off again on the server.
        optIn.performClick();
        LoggedInUser.idleUntil(() -> serverStatus() == 0);
        assertEquals(0, serverStatus());
    }

    /** The opt-in the server holds for the user, read through the app's gateway API. */
    private static int serverStatus() {
        try {
            UserProfile profile = LoggedInUser.provided(AppInjector.get().getAppComponent(), "userProfileProvider");
            IGatewayApi gateway = LoggedInUser.provided(AppInjector.get().getAppComponent(), "gatewayApiProvider");
            // toBlocking().first() waits for the RxJava 1 call to answer, and body() is the status
            // the server holds.
            return gateway.getMarketContentSwtichStatus(profile.getUsid()).toBlocking().first().body();
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked, so the method can be used inside
            // idleUntil's lambdas.
            throw new AssertionError(e);
        }
    }

    /** Taps the settings row with the given title and answers the class of the screen it starts. */
    private static String open(Activity drawer, int title) throws Exception {
        // The list is taken as the parent of the first settings row when that parent is a
        // RecyclerView; otherwise it is searched for under the content view.
        RecyclerView list = drawer.findViewById(R.id.settings_option_text_view).getParent() instanceof RecyclerView
                ? (RecyclerView) drawer.findViewById(R.id.settings_option_text_view).getParent()
                : findList(drawer.findViewById(android.R.id.content));
        String wanted = drawer.getString(title);
        // Only rows currently attached to the list are checked, so a title that has no attached
        // row ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (wanted.equals(((TextView) row.findViewById(R.id.settings_option_text_view)).getText().toString())) {
                row.performClick();
                // peekNextStartedActivity waits without consuming, and getNextStartedActivity then
                // takes the start so the next call sees only its own.
                LoggedInUser.idleUntil(() -> shadowOf(drawer).peekNextStartedActivity() != null);
                return shadowOf(drawer).getNextStartedActivity().getComponent().getClassName();
            }
        }
        throw new AssertionError("No settings row " + wanted);
    }

    private static RecyclerView findList(View view) {
        // Depth-first: the first RecyclerView in child order is returned, and null if the tree has
        // none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
