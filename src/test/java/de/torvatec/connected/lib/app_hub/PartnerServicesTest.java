/*
 * Exercises the partner-service screens of the App Hub against a BackendStub, with a logged-in
 * user. setUp also registers a store activity with Robolectric's package manager, so market: and
 * http: view intents have a target. switchedOnAndReopened checks that a switch's state survives
 * destroying and rebuilding a screen, which holds only if the state was kept outside the activity.
 * touchRow finds an app's row in the drawer, taps it and builds the details activity from the
 * intent the drawer started. Store links are read through next, which consumes started intents one
 * at a time.
 */
package de.torvatec.connected.lib.app_hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_hub.amazon_alexa.views.AmazonAlexaActivity;
import de.torvatec.connected.lib.app_hub.google_home.views.GoogleHomeActivity;
import de.torvatec.connected.lib.app_hub.google_home.views.GoogleHomeActivityKt;
import de.torvatec.connected.lib.app_hub.views.A4APartnerAppDetailsActivity;
import de.torvatec.connected.lib.app_hub.views.BMWWatchfacesDetailsActivity;
import de.torvatec.connected.lib.gear_watch.views.SamsungGearDetailsActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/** The partner services the App Hub opens: Alexa, Google Home, an A4A partner app, the watch faces and the Gear apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class PartnerServicesTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        // The phone has a store app for market: and web links, as a user's phone has.
        ShadowPackageManager packages = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        packages.addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Android adds CATEGORY_DEFAULT to implicit intents passed to startActivity, so a filter
        // without it would not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        filter.addDataScheme("http");
        packages.addIntentFilterForActivity(store, filter);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Intent next(Activity activity) {
        // Each call removes the returned intent from the activity's queue; null means nothing
        // further was started.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Switches the screen's switch on, leaves, and opens the screen again: the backend's state shows. */
    private static <A extends Activity> boolean switchedOnAndReopened(Intent screen, Class<A> type, int switchId) throws Exception {
        ActivityController<A> first = Robolectric.buildActivity(type, screen).setup();
        CompoundButton toggle = first.get().findViewById(switchId);
        LoggedInUser.settle();
        // The switch must start off, which holds because each test starts its own fresh
        // BackendStub.
        assertFalse(toggle.isChecked());
        LoggedInUser.tap(toggle);
        LoggedInUser.settle();
        // Takes the first screen through its full teardown, so nothing it holds in memory can
        // carry the switch state over to the second screen.
        first.pause().stop().destroy();

        // A new activity built from the same intent: its switch can show on only if the change was
        // stored outside the first instance.
        A again = Robolectric.buildActivity(type, screen).setup().get();
        CompoundButton shown = again.findViewById(switchId);
        // The result is returned rather than asserted here, so each caller asserts it.
        boolean on = LoggedInUser.idleUntil(shown::isChecked);
        return on;
    }

    @Test
    public void alexaAccessSwitchedOnStaysOn() throws Exception {
        // A plain activity, built but not set up, that serves only as the Context for the screen's
        // intent factory.
        Activity context = Robolectric.buildActivity(Activity.class).get();
        assertTrue(switchedOnAndReopened(AmazonAlexaActivity.newIntent(context), AmazonAlexaActivity.class, R.id.allow_alexa_switch));
    }

    @Test
    public void googleHomeLinkSwitchedOnStaysOnAndTheStorePageOpens() throws Exception {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        Intent screen = GoogleHomeActivityKt.createGoogleHomeActivityIntent(context);
        assertTrue(switchedOnAndReopened(screen, GoogleHomeActivity.class, R.id.allow_google_home_switch));

        // A third instance built after the switch check, from the same intent, to test the store
        // badge.
        GoogleHomeActivity home = Robolectric.buildActivity(GoogleHomeActivity.class, screen).setup().get();
        LoggedInUser.tap(home.findViewById(R.id.store_image_view));
        LoggedInUser.settle();
        assertEquals("market://details?id=com.google.android.apps.chromecast.app", next(home).getDataString());
    }

    /** The row of the drawer's Apps page that names the app, once shown; a finger's tap on it opens the app's details. */
    private static A4APartnerAppDetailsActivity touchRow(NavigationDrawerActivity drawer, String app) throws Exception {
        ArrayList<View> rows = new ArrayList<>();
        assertTrue(LoggedInUser.idleUntil(() -> {
            // findViewsWithText appends to rows every view whose text contains app, ignoring case;
            // rows is never cleared between checks, so repeats pile up, but rows.get(0) stays the
            // first match found.
            drawer.getWindow().getDecorView().findViewsWithText(rows, app, View.FIND_VIEWS_WITH_TEXT);
            // The row must also be shown and laid out with a height, so the touch below lands on a
            // drawn view.
            return !rows.isEmpty() && rows.get(0).isShown() && rows.get(0).getHeight() > 0;
        }));
        // the row labels the app as new
        assertEquals("New", ((TextView) ((View) rows.get(0).getParent()).findViewById(R.id.app_new_text_view)).getText().toString());
        LoggedInUser.touch(rows.get(0));
        // The drawer's next started intent is the one the tap produced; building the details
        // activity from it checks what the tap asked for.
        return Robolectric.buildActivity(A4APartnerAppDetailsActivity.class, next(drawer)).setup().get();
    }

    /** A partner app that the backend holds is a row of the drawer's Apps page; a finger's tap on it opens its details. */
    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void aPartnerAppTheBackendHoldsIsListedInTheHubAndItsRowOpensItsDetails() throws Exception {
        // Music Partner gets two banner paths, which the details pager must show as two pages; its
        // last argument, com.example.music, is the package named by the store link checked below.
        backend.state().addPartnerApp("Music Partner", "Music in the car", backend.url() + "icons/music.png", true,
                Arrays.asList("banners/music-1.png", "banners/music-2.png"), "Plays music in the car", "com.example.music");
        backend.state().addPartnerApp("Radio Partner", "Radio in the car", backend.url() + "icons/radio.png", true,
                Arrays.asList("banners/radio-1.png"), "Plays the radio in the car", "com.example.radio");
        // the phone has Radio Partner installed, without the storage permission
        PackageInfo radio = new PackageInfo();
        radio.packageName = "com.example.radio";
        radio.applicationInfo = new ApplicationInfo();
        radio.applicationInfo.packageName = "com.example.radio";
        // Installing the package lets the app find it through the package manager;
        // requestedPermissions is left unset.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(radio);
        // The drawer opens on the app hub item, the page that touchRow searches.
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.app_hub_drawer_item)).setup().get();

        A4APartnerAppDetailsActivity details = touchRow(drawer, "Music Partner");
        assertEquals("Music Partner", ((TextView) details.findViewById(R.id.app_name_text_view)).getText().toString());
        // Two pages, one for each banner path given to Music Partner.
        assertEquals(2, ((ViewPager) details.findViewById(R.id.a4a_partner_banner_view_pager)).getAdapter().getCount());
        // not installed: no Permissions button, and the store badge leads to the app's store page
        assertFalse(details.findViewById(R.id.a4aPartnerPermissionsButton).isShown());
        LoggedInUser.tap(details.findViewById(R.id.store_image_view));
        assertEquals("market://details?id=com.example.music", next(details).getDataString());

        // installed without the storage permission: the Permissions button shows
        assertTrue(touchRow(drawer, "Radio Partner").findViewById(R.id.a4aPartnerPermissionsButton).isShown());
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void watchFaceAndGearScreensOpenTheirStoreListings() {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        BMWWatchfacesDetailsActivity watchFaces = Robolectric.buildActivity(BMWWatchfacesDetailsActivity.class,
                BMWWatchfacesDetailsActivity.newIntent(context)).setup().get();
        LoggedInUser.tap(watchFaces.findViewById(R.id.store_image_view));
        assertEquals("market://details?id=com.newscope.bmwwatchface", next(watchFaces).getDataString());

        SamsungGearDetailsActivity gear = Robolectric.buildActivity(SamsungGearDetailsActivity.class,
                SamsungGearDetailsActivity.newIntent(context)).setup().get();
        // on a 1080 x 1920 phone screen each store badge is its picture's size
        LoggedInUser.laidOutOnAPhone(gear);
        // getIntrinsicHeight gives the badge drawable's height in pixels at the current density,
        // the height each store view must take on this phone layout.
        int badge = gear.getResources().getDrawable(R.drawable.store_badge, null).getIntrinsicHeight();
        assertEquals(badge, gear.findViewById(R.id.connected_gear_app_view).getHeight());
        assertEquals(badge, gear.findViewById(R.id.connected_watch_face_app_view).getHeight());
        LoggedInUser.tap(gear.findViewById(R.id.connected_gear_app_view));
        // Only the prefix is checked; the http scheme is one the store filter from setUp accepts.
        assertTrue(next(gear).getDataString().startsWith("http://apps.samsung.com/gear/appDetail.as?appId="));
    }
}
