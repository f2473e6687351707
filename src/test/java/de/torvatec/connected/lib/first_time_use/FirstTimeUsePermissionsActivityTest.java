/*
 * Before each test a user is logged in against a backend stub, which is stopped after the test.
 * ButterKnife clicks are re-enabled first so the screen's buttons respond. One test presses
 * continue, answers the permission request with location granted only, and then checks stored
 * state, the added telemetry events, the info dialog and the start of the drawer. The other test
 * confirms logout through the profile actions the component provides and waits for the screen to
 * finish. waitFor polls with main-looper idling for conditions that resolve off the main thread.
 */
package de.torvatec.connected.lib.first_time_use;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.first_time_use.views.permissions.FirstTimeUsePermissionsActivity;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.profile.presenter.ProfileActions;

import com.microsoft.applicationinsights.library.TelemetryClient;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A logged-in user on the first-use permissions screen: granting permissions leads to the drawer; logging out leads to login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class FirstTimeUsePermissionsActivityTest {

    /**
     * Created in logIn and stopped in stopBackend, so each test gets its own stub.
     */
    private BackendStub backend;
    /**
     * The app component whose providers the tests read, by name, through the static helper.
     */
    private AppComponent component;

    @Before
    public void logIn() throws Exception {
        // This must run before any test clicks a bound button.
        enableBoundClicks();
        // The app's base URLs name this port; another test run on the machine may hold it a while.
        backend = LoggedInUser.startBackend();
        component = AppInjector.get().getAppComponent();
        // Completes the login before the test body runs, so the screens start with a session.
        LoggedInUser.logIn("mei@example.hk", "Secret123");
    }

    @After
    public void stopBackend() {
        // Releases the stub's port before the next test's logIn starts another.
        backend.stop();
    }

    @Test
    public void continueAsksForPermissionsRecordsThemAndOpensTheDrawer() throws Exception {
        // setup() drives the activity through create, start and resume, so its views and click
        // handlers exist.
        FirstTimeUsePermissionsActivity activity = Robolectric.buildActivity(FirstTimeUsePermissionsActivity.class,
                FirstTimeUsePermissionsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();

        activity.findViewById(R.id.continue_button).performClick();
        ShadowLooper.idleMainLooper();
        // The shadow keeps the most recent permission request the activity made, including its
        // code.
        List<String> asked = Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // containsAll allows more permissions than these three, and the message lists everything
        // that was asked.
        assertTrue(asked.toString(), asked.containsAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CALENDAR, Manifest.permission.READ_CONTACTS)));

        // The user allows location only; the system answers the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Builds answers index by index to match the asked list. For example, [location, calendar,
        // contacts] becomes [GRANTED, DENIED, DENIED].
        int[] results = new int[asked.size()];
        for (int i = 0; i < results.length; i++) {
            results[i] = asked.get(i).equals(Manifest.permission.ACCESS_FINE_LOCATION)
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Baseline count, so only events added by handling the result are measured.
        int events = TelemetryClient.getInstance().getTrackedEvents().size();
        // Passes back the shadow's request code so the activity recognises the answer as its own
        // request.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                asked.toArray(new String[0]), results);
        ShadowLooper.idleMainLooper();

        FirstTimeUseStorage storage = provided(component, "firstTimeUseStorageProvider");
        assertTrue(storage.hasSelectedPermissions());
        // The new events, used as the failure message when the count below is wrong.
        String recorded = TelemetryClient.getInstance().getTrackedEvents().subList(events,
                TelemetryClient.getInstance().getTrackedEvents().size()).toString();
        // Expects one tracked event per permission asked, whether granted or denied.
        assertEquals(recorded, asked.size(), TelemetryClient.getInstance().getTrackedEvents().size() - events);

        // The info dialog is the last one shown after the result is handled.
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.first_time_use_permissions_info_dialog_message),
                ((TextView) info.findViewById(android.R.id.message)).getText().toString());
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the button posted, so the start of the next activity is recorded.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NavigationDrawerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutFromTheProfileClearsTheSessionAndOpensLogin() throws Exception {
        UserProfile profile = provided(component, "userProfileProvider");
        // Precondition: the login left a user id in the profile.
        assertFalse(profile.getUsid().isEmpty());
        FirstTimeUsePermissionsActivity activity = Robolectric.buildActivity(FirstTimeUsePermissionsActivity.class,
                FirstTimeUsePermissionsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();

        // The profile's logout, confirmed in its dialog.
        ProfileActions profileActions = provided(component.getProfileInjector(), "profileViewModule_ProvidesProfileViewModelProvider");
        // Calls the confirmed logout directly, as if the user had said yes in the dialog.
        profileActions.confirmLogout();

        // The logout finishes off the main thread, so the test polls until the activity closes.
        waitFor(() -> activity.isFinishing());
        assertTrue(profile.getUsid() == null || profile.getUsid().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Up to 200 rounds of a 50 ms sleep plus an idle, about 10 s in all. The idle and check after
     * the loop also catch a condition that became true during the last round.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }

    /**
     * ButterKnife's click debouncer is one flag for the process, switched on again by a message to
     * the clicked view's looper; a click in an earlier test that ended before that message ran
     * leaves it off, and every bound button would then ignore the user's taps.
     */
    private static void enableBoundClicks() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the receiver passed is null.
        enabled.setBoolean(null, true);
    }
}
