/*
 * Robolectric tests of the profile section opened through NavigationDrawerActivity, run against a
 * BackendStub that is started and logged into before each test and stopped after it. The main test
 * walks one path: it reads the shown user name, confirms a dialog to reach the PIN screen, and
 * confirms a second dialog to log out. It then has a second account sign in on the login screen
 * that the logout started, and the first account log in again, comparing the usid and the fetched
 * VINs with the stub's state each time. Two phone-qualified tests check where the toolbar title
 * sits and what the dealer button says, the second one also after the backend is stopped.
 */
package de.torvatec.connected.lib.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.pin.keyboard.PinAction;
import de.torvatec.connected.lib.pin.views.ManagePinActivity;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The profile section shows the user's name and a word on its dealer button; change PIN opens the PIN screen and logout logs the user out, so that the next user who signs in gets his own account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ProfileFragmentTest {

    /**
     * Stub backend for one test: created in setUp and stopped in tearDown.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // Started first so the login below has a backend to reach.
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("profile@example.hk", "Secret123!");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsNameChangesPinAndLogsOut() throws Exception {
        // The intent preselects the profile drawer item, and setup() drives the activity through
        // its creation and resume steps.
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(RuntimeEnvironment.application, R.id.profile_drawer_item)).setup().get();
        // The name view is read only once it exists, so the condition waits for it before the text
        // is compared.
        LoggedInUser.idleUntil(() -> drawer.findViewById(R.id.user_name_text_view) != null);
        assertEquals("Ada", ((TextView) drawer.findViewById(R.id.user_name_text_view)).getText().toString());

        // Change PIN first asks for confirmation, and only the dialog's positive button leads on
        // to the PIN screen.
        drawer.findViewById(R.id.change_pin_button).performClick();
        LoggedInUser.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peek leaves the intent queued, so getNextStartedActivity just below can still consume
        // it.
        LoggedInUser.idleUntil(() -> shadowOf(drawer).peekNextStartedActivity() != null);
        Intent pin = shadowOf(drawer).getNextStartedActivity();
        assertEquals(ManagePinActivity.class.getName(), pin.getComponent().getClassName());
        // The PIN screen receives its mode through the extraPinAction extra, and CHANGE_PIN is
        // expected here.
        assertEquals(PinAction.CHANGE_PIN, pin.getSerializableExtra("extraPinAction"));

        // The same UserProfile instance is kept and read again after logout and after each
        // sign-in, so these reads follow the session as it changes.
        UserProfile profile = LoggedInUser.provided(AppInjector.get().getAppComponent(), "userProfileProvider");
        // The first account's usid, kept for the comparisons after the second user signs in and
        // after the first logs in again.
        String usidA = profile.getUsid();
        drawer.findViewById(R.id.logout_button).performClick();
        // A non-null check alone would pass at once on the earlier change-PIN dialog, so the
        // latest dialog must also be showing.
        LoggedInUser.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout counts as done once the profile's usid is cleared, whether to null or to an empty
        // string.
        LoggedInUser.idleUntil(() -> profile.getUsid() == null || profile.getUsid().isEmpty());
        assertTrue(profile.getUsid() == null || profile.getUsid().isEmpty());

        // Then B, with his own car, signs in on the login screen that the logout opened; then A again.
        Intent loginIntent = shadowOf(drawer).getNextStartedActivity();
        // The intent consumed here is the one queued by logout, because the PIN screen's intent
        // was already taken off the queue above.
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        LoggedInUser.nextUserSignsIn(backend, loginIntent);
        // The second account must get a usid of its own, not the first one's, and the message
        // prints both on failure.
        assertTrue("B's usid " + profile.getUsid() + ", A's " + usidA, profile.getUsid() != null && !profile.getUsid().isEmpty() && !profile.getUsid().equals(usidA));
        // The fetched list must equal the second account's VINs in the stub, in the same order,
        // because list equality compares order.
        assertEquals(backend.state().account("8613900139001").vins(), vins());
        // Logging the first account in again must restore both its usid and its own car list, not
        // the second account's.
        LoggedInUser.logInAgain("profile@example.hk", "Secret123!");
        assertEquals(usidA, profile.getUsid());
        assertEquals(backend.state().account("profile@example.hk").vins(), vins());
    }

    /** The VINs of the cars the app fetches for the signed-in user. */
    private static List<String> vins() throws Exception {
        // The repository comes from the app component by provider name, the lambda passed to
        // fetchVehicles returns true for any items and attempt, and first() takes the first
        // emitted list, whose VINs are mapped in order.
        VehicleRepository vehicles = LoggedInUser.provided(AppInjector.get().getAppComponent(), "vehicleServiceProvider");
        return LoggedInUser.first(vehicles.fetchVehicles((items, attempt) -> true)).stream().map(ConnectedVehicle2::getVin).collect(Collectors.toList());
    }

    /** On a phone's screen the title "Profile" stands inside the section's toolbar, not on a line under it. */
    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void titleStandsInsideTheToolbar() throws Exception {
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(RuntimeEnvironment.application, R.id.profile_drawer_item)).setup().get();
        // The title view is looked up only after it exists, so the layout and text checks below
        // have a view to work on.
        LoggedInUser.idleUntil(() -> drawer.findViewById(R.id.toolbar_title) != null);
        // The bounds checked below are read after this phone-sized layout.
        LoggedInUser.laidOutOnAPhone(drawer);
        TextView title = drawer.findViewById(R.id.toolbar_title);
        assertEquals(drawer.getString(R.string.profile), title.getText().toString());
        // Both rectangles come from the same helper, so they can be compared with each other.
        android.graphics.Rect toolbar = LoggedInUser.onScreen(drawer.findViewById(R.id.profile_toolbar)), at = LoggedInUser.onScreen(title);
        // An empty rectangle could pass the containment check on its own, so a positive height and
        // visibility are also required.
        assertTrue("the title at " + at + ", the toolbar at " + toolbar, title.isShown() && at.height() > 0 && toolbar.contains(at));
    }

    /** On a phone's screen the dealer button of a user with no dealer shows the configure word, also on a visit whose preferred-dealer answer does not come. */
    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void dealerButtonAlwaysHasAWord() throws Exception {
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(RuntimeEnvironment.application, R.id.profile_drawer_item)).setup().get();
        // The expected word is read from resources, so the test holds in any locale.
        String configure = drawer.getString(R.string.preferred_dealer_configure);
        LoggedInUser.laidOutOnAPhone(drawer);
        TextView first = drawer.findViewById(R.id.preferred_dealer_button);
        // The button must have height and end within 1920, the phone screen's height in these
        // tests.
        assertTrue(first.getHeight() > 0 && first.getBottom() <= 1920);
        assertEquals(configure, first.getText().toString());

        // A second visit whose answer does not come (the backend is gone) still shows the word.
        backend.stop();
        // Going to settings and back replaces the profile section, so a new dealer button is made.
        pick(drawer, R.id.settings_drawer_item);
        pick(drawer, R.id.profile_drawer_item);
        // Comparing with first tells the new visit's button apart from the one checked before.
        LoggedInUser.idleUntil(() -> drawer.findViewById(R.id.preferred_dealer_button) != null && drawer.findViewById(R.id.preferred_dealer_button) != first);
        assertEquals(configure, ((TextView) drawer.findViewById(R.id.preferred_dealer_button)).getText().toString());
    }

    /**
     * Opens the drawer, runs the item's action through the navigation menu as selecting it would,
     * closes the drawer, and then lets pending work finish through settle.
     */
    private static void pick(NavigationDrawerActivity activity, int itemId) throws Exception {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false turns off the animation, so the drawer opens at once.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(itemId, 0);
        drawer.closeDrawer(GravityCompat.START, false);
        LoggedInUser.settle();
    }
}
