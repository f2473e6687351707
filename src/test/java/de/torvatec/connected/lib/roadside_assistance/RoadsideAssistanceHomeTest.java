/*
 * Opens the roadside assistance home screen for an account without a rescue order, and checks what
 * it shows and where its two buttons lead. Set-up starts the stubbed backend, signs in and
 * registers a dialer activity for tel: links in Robolectric's package manager, so a call intent
 * can resolve. The test waits for the send-location layout to show and the latest-order layout to
 * hide, then for the loading dialog to close without the error text. Finally it taps each button
 * and reads the activity that button started.
 */
package de.torvatec.connected.lib.roadside_assistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.roadside_assistance.views.RoadsideAssistanceActivity;
import de.torvatec.connected.lib.roadside_assistance.views.SendToRoadsideAssistanceActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowView;

/** The roadside assistance screen Discover opens, for a user with no rescue order yet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class RoadsideAssistanceHomeTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        // The phone has a dialer, as a user's phone has.
        ShadowPackageManager packages = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        packages.addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        packages.addIntentFilterForActivity(dialer, filter);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void withNoOrderTheUserCanCallTheHotlineOrSendTheLocation() throws Exception {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        RoadsideAssistanceActivity home = Robolectric.buildActivity(RoadsideAssistanceActivity.class,
                RoadsideAssistanceActivity.createIntent(context)).setup().get();
        View send = home.findViewById(R.id.send_location_button_layout);
        // Both conditions are checked in one poll, so the wait ends only once the screen has
        // settled on the no-order state.
        assertTrue(LoggedInUser.idleUntil(() -> send.getVisibility() == View.VISIBLE
                && home.findViewById(R.id.latest_assistance_tracking_status_layout).getVisibility() == View.GONE));
        // With no case the loading closes without an error.
        assertTrue(LoggedInUser.idleUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
        // innerText gathers the text of the dialog's whole view tree, which must not contain the
        // generic error message.
        assertFalse(ShadowView.innerText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(home.getString(R.string.something_went_wrong_please_try_again)));

        LoggedInUser.tap(home.findViewById(R.id.roadside_assistance_phone_call_button));
        // getNextStartedActivity removes and returns the oldest started intent; its data is the
        // tel: URI of the hotline.
        assertEquals("tel:+85200000003", Shadows.shadowOf(home).getNextStartedActivity().getDataString());

        LoggedInUser.tap(home.findViewById(R.id.send_location_button));
        // Each call consumes one intent, so this one sees the intent from the second tap, not the
        // hotline call.
        assertEquals(SendToRoadsideAssistanceActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
