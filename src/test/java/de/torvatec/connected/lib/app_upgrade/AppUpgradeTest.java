/*
 * Checks both upgrade prompts against a BackendStub. For the optional one, a newer latest version
 * in the backend makes StartupActivity show an AlertDialog whose positive button starts an
 * ACTION_VIEW intent for the store URL. For the forced one, a logged-in screen whose backend
 * answers with a forced-upgrade URL shows a non-cancelable dialog fragment tagged ForcedUpgrade;
 * its positive button opens that URL and finishes the screen.
 */
package de.torvatec.connected.lib.app_upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.app_hub.amazon_alexa.views.AmazonAlexaActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.startup.views.StartupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The upgrade offers the user sees: the optional one at the app's start, the forced one on any screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class AppUpgradeTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // Started fresh for each test and stopped in tearDown, so one test's version and
        // forced-upgrade settings never reach the next.
        backend = LoggedInUser.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aNewerVersionIsOfferedAtTheStartAndOpensTheStore() throws Exception {
        // 999.0.0 must compare as newer than the installed app for the offer to appear; the URL is
        // what the store intent must carry.
        backend.state().setLatestAppVersion("999.0.0", "https://store.example/connected");
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();

        // getLatestAlertDialog stays null until a dialog is shown, so the wait ends once the
        // startup check has produced the offer.
        assertTrue(LoggedInUser.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper, after which the started intent is in
        // the queue.
        ShadowLooper.idleMainLooper();
        Intent store = Shadows.shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/connected", store.getDataString());
    }

    @Test
    public void aForcedUpgradeAnswerBlocksTheScreenUntilTheUserOpensTheStore() throws Exception {
        LoggedInUser.logIn("ada@example.org", "secret123");
        backend.setForcedUpgradeUrl("https://store.example/connected");
        AmazonAlexaActivity screen = Robolectric.buildActivity(AmazonAlexaActivity.class).setup().get();

        assertTrue(LoggedInUser.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("ForcedUpgrade") != null));
        DialogFragment forced = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ForcedUpgrade");
        assertNotNull(forced.getDialog());
        // A non-cancelable dialog cannot be dismissed by the back key or by a tap outside it; only
        // its button leaves it.
        assertTrue(!forced.isCancelable());
        ((android.support.v7.app.AlertDialog) forced.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent store = Shadows.shadowOf(screen).getNextStartedActivity();
        while (store != null && !Intent.ACTION_VIEW.equals(store.getAction())) store = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("https://store.example/connected", store.getDataString());
        // After opening the store, the screen itself is finishing.
        assertTrue(screen.isFinishing());
    }
}
