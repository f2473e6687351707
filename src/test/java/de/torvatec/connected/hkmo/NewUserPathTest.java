package de.torvatec.connected.hkmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import de.prinolix.bmw.humorbot50.bridge2.BridgeResult;
import de.prinolix.bmw.humorbot50.user_interface.gdpr.GdprActivity;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_creation.views.CreateAccountActivity;
import de.torvatec.connected.lib.activity_screen.views.ActivityScreenFragment;
import de.torvatec.connected.lib.app_hub.views.AppHubFragment;
import de.torvatec.connected.lib.cararea.view.CarOverviewFragment;
import de.torvatec.connected.lib.destinations.views.DestinationsFragment;
import de.torvatec.connected.lib.discover.views.DiscoverFragment;
import de.torvatec.connected.lib.eula.views.AcceptEulaActivity;
import de.torvatec.connected.lib.eula.views.EulaWebViewPreLoginActivity;
import de.torvatec.connected.lib.find_mate.services.FindMateEventsService;
import de.torvatec.connected.lib.find_mate.view.FindMateTagListFragment;
import de.torvatec.connected.lib.first_time_use.views.permissions.FirstTimeUsePermissionsActivity;
import de.torvatec.connected.lib.first_time_use.views.tutorial.FirstTimeUseTutorialActivity;
import de.torvatec.connected.lib.legal.views.LegalFragment;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.pin.keyboard.PinInfo;
import de.torvatec.connected.lib.pin.views.ManagePinActivity;
import de.torvatec.connected.lib.profile.views.ProfileFragment;
import de.torvatec.connected.lib.settings.views.SettingsFragment;
import de.torvatec.connected.lib.smartaccess.views.DeviceNotCompatibleActivity;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessActivationActivity;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessDetailsFragment;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessOverviewFragment;
import de.torvatec.connected.lib.startup.views.StartupActivity;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new user's way through the running app, each screen opened from the intent the one before it
 * started: the launcher, the terms, the GDPR consent, the tutorial, the login against the backend
 * stand-in, the PIN, the first-use permissions and the drawer with each of its sections.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class NewUserPathTest {

    /** The phone number the user signs in with; the login adds the country code (the mainland's 86 until another is picked). */
    private static final String PHONE = "13900139000";
    private static final String PASSWORD = "secret123";
    /** What the GDPR page's exit hands back when the user accepts (its page is a web app). */
    private static final String[] ACCEPTED_CONDITIONS = {"terms_and_conditions", "privacy_policy"};

    static BackendStub backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // On the port the app's base URLs name, before the Application (its start calls the backend).
        backend = LoggedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void aNewUserGoesFromTheLauncherThroughTermsTutorialLoginAndPinToTheDrawerSections() throws IOException {
        createAccount(PHONE, PASSWORD);
        Application app = RuntimeEnvironment.getApplication();

        // Start: the launcher the manifest names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(StartupActivity.class.getName(), launch.getComponent().getClassName());
        Activity startup = AppScreens.open(launch).get();
        AppScreens.onScreen.accept(startup);

        // Terms: the consent ticked, then Accept.
        Intent termsIntent = AppScreens.awaitStarted(AcceptEulaActivity.class);
        Activity terms = AppScreens.open(termsIntent).get();
        AppScreens.onScreen.accept(terms);
        Button accept = terms.findViewById(R.id.eula_accept_button);
        assertFalse(accept.isEnabled());
        CompoundButton consent = terms.findViewById(R.id.eula_read_terms_compound_button);
        consent.performClick();
        AppScreens.await("the accept button to be enabled", accept::isEnabled);
        accept.performClick();
        AppScreens.await("the terms screen to close", terms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        AppScreens.returnResult(startup, termsIntent, terms);

        // GDPR consent, before login.
        acceptGdpr(startup, AppScreens.awaitStarted(GdprActivity.class));

        // Tutorial: through its pages, then Done, which leads to the login.
        Intent tutorialIntent = AppScreens.awaitStarted(FirstTimeUseTutorialActivity.class);
        assertTrue(startup.isFinishing());
        Activity tutorial = AppScreens.open(tutorialIntent).get();
        AppScreens.onScreen.accept(tutorial);
        Button next = tutorial.findViewById(R.id.next_button);
        Button done = tutorial.findViewById(R.id.done_button);
        for (int page = 0; page < 10 && next.getVisibility() == View.VISIBLE; page++) {
            next.performClick();
            AppScreens.settle(200);
        }
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();

        // Login with the account the backend holds.
        Activity login = AppScreens.open(AppScreens.awaitStarted(LoginActivity.class)).get();
        AppScreens.onScreen.accept(login);
        for (int button : new int[] {R.id.login_button, R.id.login_create_account_button, R.id.login_forgot_password_button}) {
            assertFalse("a login button without a word", ((Button) login.findViewById(button)).getText().toString().trim().isEmpty());
        }
        ((EditText) login.findViewById(R.id.login_username_edit_text)).setText(PHONE);
        ((EditText) login.findViewById(R.id.login_password_edit_text)).setText(PASSWORD);
        Button loginButton = login.findViewById(R.id.login_button);
        AppScreens.await("the login button to be enabled", loginButton::isEnabled);
        loginButton.performClick();

        // After the login: the GDPR page again if the account's consent is due, then the PIN setup.
        Intent afterLogin = AppScreens.awaitStarted(GdprActivity.class, ManagePinActivity.class);
        if (AppScreens.isFor(afterLogin, GdprActivity.class)) {
            acceptGdpr(login, afterLogin);
            afterLogin = AppScreens.awaitStarted(ManagePinActivity.class);
        }

        // PIN: created, then confirmed.
        String pin = "1357924680".substring(0, app.getResources().getInteger(R.integer.PIN_CODE_LENGTH));
        Activity pinScreen = AppScreens.open(afterLogin).get();
        AppScreens.onScreen.accept(pinScreen);
        // On a phone's 1080 x 1920 screen each key and Log out lie on the screen, with room of their own.
        LoggedInUser.laidOutOnAPhone(pinScreen);
        ViewGroup content = pinScreen.findViewById(android.R.id.content);
        for (PinInfo key : PinInfo.values()) {
            assertOnScreen(content.findViewWithTag(key));
        }
        assertOnScreen(pinScreen.findViewById(R.id.pin_code_logout_button));
        typePin(pinScreen, pin);
        typePin(pinScreen, pin);
        AppScreens.await("the PIN screen to close", pinScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pinScreen).getResultCode());
        AppScreens.returnResult(login, afterLogin, pinScreen);

        // First use: the permissions screen, then the drawer.
        Intent drawerIntent = AppScreens.awaitStarted(FirstTimeUsePermissionsActivity.class, NavigationDrawerActivity.class);
        if (AppScreens.isFor(drawerIntent, FirstTimeUsePermissionsActivity.class)) {
            Activity permissions = AppScreens.open(drawerIntent).get();
            permissions.findViewById(R.id.continue_button).performClick();
            ShadowActivity.PermissionsRequest[] request = new ShadowActivity.PermissionsRequest[1];
            AppScreens.await("the permissions to be asked for",
                    () -> (request[0] = shadowOf(permissions).getLastRequestedPermission()) != null);
            // The system's permission dialog: the user grants them all.
            shadowOf(app).grantPermissions(request[0].requestedPermissions);
            int[] granted = new int[request[0].requestedPermissions.length];
            permissions.onRequestPermissionsResult(request[0].requestCode, request[0].requestedPermissions, granted);
            AppScreens.await("the permissions info dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog info = ShadowDialog.getLatestDialog();
            ((AlertDialog) info).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            drawerIntent = AppScreens.awaitStarted(NavigationDrawerActivity.class);
        }

        // The system creates a bound service and hands its binder to the app; the host leaves that to the test.
        FindMateEventsService findMate = Robolectric.buildService(FindMateEventsService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FindMateEventsService.class),
                findMate.onBind(new Intent(app, FindMateEventsService.class)));

        // The drawer opens on the vehicle section; each visible section is then picked from it.
        NavigationDrawerActivity drawer = (NavigationDrawerActivity) AppScreens.open(drawerIntent).get();
        AppScreens.await("the vehicle section", () -> shown(drawer) instanceof CarOverviewFragment);
        // Each section with the screens it may open: Smart Access opens the one its route names
        // for the user's keys and the phone's secure element.
        Map<Integer, Class<?>[]> sections = new LinkedHashMap<>();
        sections.put(R.id.vehicle_drawer_item, new Class<?>[] {CarOverviewFragment.class});
        sections.put(R.id.next_trips_drawer_item, new Class<?>[] {ActivityScreenFragment.class});
        sections.put(R.id.destinations_drawer_item, new Class<?>[] {DestinationsFragment.class});
        sections.put(R.id.find_mate_drawer_item, new Class<?>[] {FindMateTagListFragment.class});
        sections.put(R.id.smart_access_drawer_item, new Class<?>[] {SmartAccessOverviewFragment.class,
                SmartAccessDetailsFragment.class, DeviceNotCompatibleActivity.class, SmartAccessActivationActivity.class});
        sections.put(R.id.app_hub_drawer_item, new Class<?>[] {AppHubFragment.class});
        sections.put(R.id.discover_drawer_item, new Class<?>[] {DiscoverFragment.class});
        sections.put(R.id.profile_drawer_item, new Class<?>[] {ProfileFragment.class});
        sections.put(R.id.settings_drawer_item, new Class<?>[] {SettingsFragment.class});
        sections.put(R.id.legal_drawer_item, new Class<?>[] {LegalFragment.class});
        sections.put(R.id.my_pocket_drawer_item, new Class<?>[] {WebViewActivity.class});
        sections.put(R.id.my_order_drawer_item, new Class<?>[] {WebViewActivity.class});
        sections.put(R.id.connected_drive_preactivation_item, new Class<?>[] {WebViewActivity.class});

        Menu menu = navigationMenu(drawer);
        int walked = 0;
        for (Map.Entry<Integer, Class<?>[]> section : sections.entrySet()) {
            MenuItem item = menu.findItem(section.getKey());
            assertNotNull("The drawer lacks " + drawer.getResources().getResourceEntryName(section.getKey()), item);
            if (!item.isVisible()) {
                continue;
            }
            pick(drawer, menu, section.getKey());
            Class<?>[] expected = section.getValue();
            AppScreens.await(java.util.Arrays.toString(expected), () -> {
                Intent started = shadowOf(app).peekNextStartedActivity();
                for (Class<?> screen : expected) {
                    if (Activity.class.isAssignableFrom(screen) ? started != null && AppScreens.isFor(started, screen)
                            : screen.isInstance(shown(drawer))) {
                        return true;
                    }
                }
                return false;
            });
            AppScreens.onScreen.accept(drawer);
            shadowOf(app).clearNextStartedActivities();
            walked++;
        }
        assertTrue("No section could be picked", walked > 1);
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void theTermsPageAndTheSignUpBeforeLoginShowUpAndUpClosesThem() {
        Application app = RuntimeEnvironment.getApplication();
        AppScreens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity terms = AppScreens.open(AppScreens.awaitStarted(AcceptEulaActivity.class)).get();
        LoggedInUser.touch(terms.findViewById(R.id.terms_of_use_button));
        closesWithUp(AppScreens.open(AppScreens.awaitStarted(EulaWebViewPreLoginActivity.class)).get());

        // The login as the tutorial's Done opens it; its "create account" opens the sign-up.
        Activity login = AppScreens.open(LoginActivity.createIntent(app)).get();
        LoggedInUser.touch(login.findViewById(R.id.login_create_account_button));
        closesWithUp(AppScreens.open(AppScreens.awaitStarted(CreateAccountActivity.class)).get());
    }

    /**
     * The screen's action bar shows Up; a finger's tap on it closes the screen and opens no other. (After a handler
     * that returns false, as the sign-up's does, AppCompat also navigates up to the parent; this host's navigateUpTo does nothing.)
     */
    private static void closesWithUp(Activity screen) {
        ActionBar bar = ((AppCompatActivity) screen).getSupportActionBar();
        assertTrue(screen + " shows no Up", bar != null && bar.isShowing() && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        Toolbar toolbar = screen.findViewById(R.id.action_bar);
        ArrayList<View> up = new ArrayList<>();
        toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, up.size());
        assertTrue(up.get(0).isShown() && up.get(0).getWidth() > 0);
        LoggedInUser.touch(up.get(0));
        assertTrue(screen + " stays open after Up", screen.isFinishing());
        AppScreens.settle(200);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The GDPR page's exit with the user's consent, handed back to the screen that opened it. */
    private static void acceptGdpr(Activity requester, Intent gdprIntent) {
        GdprActivity gdpr = (GdprActivity) AppScreens.open(gdprIntent).get();
        gdpr.onHostActionRequested(new BridgeResult.Accepted(ACCEPTED_CONDITIONS));
        assertTrue(gdpr.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gdpr).getResultCode());
        AppScreens.returnResult(requester, gdprIntent, gdpr);
    }

    /** Types the PIN on the screen's own keyboard, a key at a time. */
    private static void typePin(Activity pinScreen, String pin) {
        ViewGroup keyboard = pinScreen.findViewById(R.id.pin_code_keyboard_view);
        for (char digit : pin.toCharArray()) {
            View key = keyboard.findViewWithTag(PinInfo.valueOf("BUTTON_" + digit));
            assertNotNull("No key " + digit, key);
            key.performClick();
            AppScreens.settle(100);
        }
    }

    private static void assertOnScreen(View view) {
        Rect bounds = LoggedInUser.onScreen(view);
        assertTrue(view + " at " + bounds, !bounds.isEmpty() && new Rect(0, 0, 1080, 1920).contains(bounds));
    }

    private static Menu navigationMenu(Activity drawer) {
        return ((NavigationView) drawer.findViewById(R.id.navigation_view)).getMenu();
    }

    /** Opens the drawer, picks the item and lets the drawer close. */
    private static void pick(Activity drawer, Menu menu, int itemId) {
        DrawerLayout drawerLayout = drawer.findViewById(R.id.drawer_layout);
        if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.openDrawer(GravityCompat.START, false);
        }
        assertTrue(menu.performIdentifierAction(itemId, 0));
        // The host draws no frames, so the drawer's closing slide is finished at once.
        drawerLayout.closeDrawer(GravityCompat.START, false);
        AppScreens.settle(500);
    }

    private static Fragment shown(NavigationDrawerActivity drawer) {
        return drawer.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer_content_frame_layout);
    }

    /** Creates the phone account through the backend stand-in's own account API and activates it with the code it sent. */
    private static void createAccount(String phone, String password) throws IOException {
        String loginId = "86" + phone;
        assertEquals(201, post("customers", "{\"salutation\":{\"firstName\":\"New\",\"lastName\":\"User\"},"
                + "\"userAccount\":{\"mobile\":\"" + loginId + "\",\"password\":\"" + password + "\"}}", null));
        assertEquals(204, post("workflows/mobileAdministrations/customers/activation?loginId=" + loginId, "", backend.state().mtan(loginId)));
    }

    private static int post(String path, String body, String code) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "gcdm/public/bmw/en-HK/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (code != null) connection.setRequestProperty("X-c2b-mTAN", code);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        connection.disconnect();
        return status;
    }
}
