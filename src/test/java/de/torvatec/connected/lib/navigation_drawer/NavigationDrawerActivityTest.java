/*
 * Drives the main drawer of a logged-in user under Robolectric. Set-up starts the backend stub
 * server and creates and logs in an account through the app's own services; the test then builds
 * the drawer screen and picks items one after another. pickItem opens the drawer without
 * animation, fires the menu item and closes it again. pick then lets the main looper run until the
 * content frame holds a fragment of the wanted class. Items that open another screen are checked
 * through the shadow's queue of started activities instead of the content frame.
 */
package de.torvatec.connected.lib.navigation_drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.legal.views.LegalFragment;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.profile.views.ProfileFragment;
import de.torvatec.connected.lib.settings.views.SettingsFragment;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The logged-in user picks sections in the main drawer: each opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class NavigationDrawerActivityTest {

    /**
     * The server this test started, kept so that tearDown can stop it and free the port.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // startBackend must come before logIn, because the account creation and login calls go to
        // the server on the app's port.
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("drawer@example.hk", "Secret123!");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void sectionsOpenTheirScreens() throws Exception {
        // The drawer is built from the intent createIntent makes for the profile item, and setup
        // takes it to the resumed state.
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(RuntimeEnvironment.application, R.id.profile_drawer_item)).setup().get();

        // pick returns whatever the frame holds once the wait ends. This check fails if about 30
        // seconds passed with another fragment shown, or with none.
        assertTrue(pick(activity, R.id.settings_drawer_item, SettingsFragment.class) instanceof SettingsFragment);
        assertTrue(pick(activity, R.id.profile_drawer_item, ProfileFragment.class) instanceof ProfileFragment);
        assertTrue(pick(activity, R.id.legal_drawer_item, LegalFragment.class) instanceof LegalFragment);

        // This item starts a separate web view screen instead of swapping the frame, so the
        // started-activity queue is read.
        pickItem(activity, R.id.my_pocket_drawer_item);
        // The result of idleUntil is not asserted; if nothing started, started is null and the
        // next line fails.
        LoggedInUser.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so the later peek sees only
        // what the pre-activation pick starts.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());

        // The flavour's pre-activation flag shows its item, which opens the pre-activation page.
        assertTrue(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu()
                .findItem(R.id.connected_drive_preactivation_item).isVisible());
        // Like my pocket, this item starts a screen rather than showing a fragment.
        pickItem(activity, R.id.connected_drive_preactivation_item);
        LoggedInUser.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The page address travels in the url extra; only its ending, the pre-activation page
        // name, is compared.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url")
                .endsWith(activity.getString(R.string.CONNECTED_DRIVE_PRE_ACTIVATION_INDEX_HTML)));
    }

    /** Opens the drawer and picks the item; the drawer's animations (which need drawing) are run to their end. */
    private static Fragment pick(NavigationDrawerActivity activity, int itemId, Class<?> screen) throws Exception {
        // Fires the item, then waits until the frame shows the wanted class, for up to about 30
        // seconds.
        pickItem(activity, itemId);
        LoggedInUser.idleUntil(() -> screen.isInstance(shown(activity)));
        return shown(activity);
    }

    /**
     * The drawer opens and closes without animation, so its state does not depend on frames being
     * drawn. performIdentifierAction with flags 0 runs the menu's handling for the id directly.
     */
    private static void pickItem(NavigationDrawerActivity activity, int itemId) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(itemId, 0);
        drawer.closeDrawer(GravityCompat.START, false);
    }

    /**
     * Null while no page is shown; screen.isInstance treats null as not there yet.
     */
    private static Fragment shown(NavigationDrawerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer_content_frame_layout);
    }
}
