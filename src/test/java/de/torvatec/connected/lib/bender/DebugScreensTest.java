/*
 * Robolectric tests that drive the app's debug screens, with a stub backend started and a user
 * logged in before each test and the backend stopped after it. Each test builds a screen through
 * Robolectric's full lifecycle and clicks one of its views. It then checks either the intent that
 * the click started, read from the activity's shadow, or a value that has to survive destroying
 * the screen and building a new one. The two switch tests depend on that order: the first
 * controller runs pause, stop and destroy before the second instance is built, so the second
 * screen can only get its state from wherever the first one stored it.
 */
package de.torvatec.connected.lib.bender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.bender.views.DebugActivity;
import de.torvatec.connected.lib.bender.views.DebugCarCloudActivity;
import de.torvatec.connected.lib.bender.views.DebugOnboardActivity;
import de.torvatec.connected.lib.bender.views.DebugOnboardMonitorActivity;
import de.torvatec.connected.lib.bender.views.DebugSmartAccessActivity;
import de.torvatec.connected.lib.bender.views.DebugWebAppsActivity;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The debug ("Bender") screens that Settings opens, for a logged-in user of the started app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class DebugScreensTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // The stub is started before logIn, so the login has a backend to answer it.
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        // Stopping the stub here means no test's backend stays running into the next test.
        backend.stop();
    }

    /**
     * Pops the next intent that Robolectric recorded as started from this activity. The result is
     * null when nothing was started, so a caller that calls getComponent on it fails with a
     * NullPointerException if the click started no activity.
     */
    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * setup() runs create, start, resume and visible before the activity is returned. The
     * controller is not kept, so the activity is never torn down.
     */
    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void debugMenuShowsTheUsidAndOpensItsSections() throws Exception {
        // The profile is fetched from the app's dependency graph by provider name. The non-empty
        // check comes first so that the equality below cannot pass with two empty strings.
        UserProfile profile = LoggedInUser.provided(AppInjector.get().getAppComponent(), "userProfileProvider");
        DebugActivity menu = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertFalse(profile.getUsid().isEmpty());
        assertEquals(profile.getUsid(), ((TextView) menu.findViewById(R.id.debug_usid)).getText().toString());

        menu.findViewById(R.id.debug_section_carcloud).performClick();
        // Only the target class name is compared; the started intent's extras are not checked.
        assertEquals(DebugCarCloudActivity.class.getName(), next(menu).getComponent().getClassName());
    }

    @Test
    public void carCloudSwitchIsKeptForTheNextVisit() {
        // The controller is kept so that this instance can be destroyed before the second visit.
        ActivityController<DebugCarCloudActivity> first = Robolectric.buildActivity(DebugCarCloudActivity.class).setup();
        CompoundButton enable = first.get().findViewById(R.id.car_cloud_enable_switch);
        // The switch must start off, so the click turns it on; the final assertion expects it to
        // be on.
        assertFalse(enable.isChecked());
        enable.performClick();
        // Full teardown means the second instance cannot reuse this one's views, so its checked
        // state must come from storage.
        first.pause().stop().destroy();

        DebugCarCloudActivity again = Robolectric.buildActivity(DebugCarCloudActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.car_cloud_enable_switch)).isChecked());
    }

    @Test
    public void onboardMonitoringSwitchIsKeptForTheNextVisit() {
        DebugOnboardActivity overview = Robolectric.buildActivity(DebugOnboardActivity.class).setup().get();
        overview.findViewById(R.id.debug_section_onboard_monitoring).performClick();
        Intent monitor = next(overview);
        assertEquals(DebugOnboardMonitorActivity.class.getName(), monitor.getComponent().getClassName());

        // The monitor screen is built with the exact intent that the overview started, so it
        // receives whatever extras the overview passes.
        ActivityController<DebugOnboardMonitorActivity> first = Robolectric.buildActivity(DebugOnboardMonitorActivity.class, monitor).setup();
        CompoundButton toggle = first.get().findViewById(R.id.car_thread_health_monitoring_toggle);
        // Unlike the car cloud test, no starting state is assumed: it is recorded here, and the
        // reopened screen must show the opposite.
        boolean monitoring = toggle.isChecked();
        toggle.performClick();
        first.pause().stop().destroy();

        DebugOnboardMonitorActivity again = open(DebugOnboardMonitorActivity.class, monitor);
        assertEquals(!monitoring, ((CompoundButton) again.findViewById(R.id.car_thread_health_monitoring_toggle)).isChecked());
    }

    @Test
    public void smartAccessEligibilityCheckShowsTheAnswer() throws Exception {
        DebugSmartAccessActivity screen = Robolectric.buildActivity(DebugSmartAccessActivity.class).setup().get();
        TextView eligible = screen.findViewById(R.id.smart_access_check_eligibility_value);
        // The text is recorded before the click because the answer arrives asynchronously;
        // idleUntil runs until the text differs, and the new text must then be exactly true or
        // false.
        String before = eligible.getText().toString();
        screen.findViewById(R.id.smart_access_check_eligibility).performClick();

        assertTrue(LoggedInUser.idleUntil(() -> !eligible.getText().toString().equals(before)));
        assertTrue(eligible.getText().toString().matches("true|false"));
    }

    @Test
    public void webAppsDebugOpensTheUiToolkitPage() {
        DebugWebAppsActivity screen = Robolectric.buildActivity(DebugWebAppsActivity.class).setup().get();
        screen.findViewById(R.id.debug_section_ui_toolkit).performClick();
        Intent started = next(screen);
        // The expected component comes from the toolkit navigator's own createIntent, so the test
        // follows whatever class that navigator targets.
        assertEquals(de.prinolix.bmw.humorbot50.user_interface.ui_toolkit.UiToolkitNavigator.createIntent(screen).getComponent(),
                started.getComponent());
    }
}
