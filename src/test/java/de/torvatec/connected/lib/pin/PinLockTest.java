/*
 * Exercises the PIN lock screen, ManagePinActivity, through its own keyboard after a backend stub
 * is started and a user is logged in. Each test first enables a PIN by typing it twice, because
 * the later change, unlock and background-lock checks all need a stored PIN. The helpers fix the
 * order the tests rely on. open builds and sets up the screen for a PinAction. type clicks the
 * keys digit by digit and waits between them. assertOk checks the finished result and destroys the
 * screen before the next one is opened.
 */
package de.torvatec.connected.lib.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.pin.keyboard.PinAction;
import de.torvatec.connected.lib.pin.keyboard.PinInfo;
import de.torvatec.connected.lib.pin.views.ManagePinActivity;
import de.torvatec.connected.lib.settings.views.UnitsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The PIN screen of the started app: create and confirm, change, unlock, too many wrong PINs, and the lock after the app was in the background. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class PinLockTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("pin@example.hk", "Secret123!");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void createChangeAndUnlockPin() throws Exception {
        ActivityController<ManagePinActivity> create = open(PinAction.ENABLE_PINLOCK);
        type(create, "1234");
        // After the first entry the step text asks for confirmation; the second, identical entry
        // completes enabling.
        assertEquals(create.get().getString(R.string.app_lock_pin_code_step_enable_confirm), step(create));
        type(create, "1234");
        assertOk(create);

        // Changing asks for the current PIN first; only after 1234 is accepted does the step
        // switch to creating a new one, which is then entered twice.
        ActivityController<ManagePinActivity> change = open(PinAction.CHANGE_PIN);
        type(change, "1234");
        assertEquals(change.get().getString(R.string.app_lock_pin_code_step_create), step(change));
        type(change, "5678");
        type(change, "5678");
        assertOk(change);

        ActivityController<ManagePinActivity> unlock = open(PinAction.UNLOCK_PIN);
        // 1234 is the old PIN by now, so this unlock attempt is wrong.
        type(unlock, "1234");
        // Only the first three characters of the error formatted with 2 are compared, so the rest
        // of the message need not match it.
        assertTrue(message(unlock).startsWith(unlock.get().getString(R.string.app_lock_pin_code_attempt_error, 2).substring(0, 3)));
        // A wrong PIN leaves the screen open for another try.
        assertTrue(!unlock.get().isFinishing());
        type(unlock, "5678");
        assertOk(unlock);
    }

    @Test
    public void tooManyWrongPinsLogOut() throws Exception {
        ActivityController<ManagePinActivity> create = open(PinAction.ENABLE_PINLOCK);
        type(create, "1111");
        type(create, "1111");
        assertOk(create);

        // Taken before the wrong attempts, so the same profile object is watched while its usid is
        // cleared.
        UserProfile profile = LoggedInUser.provided(AppInjector.get().getAppComponent(), "userProfileProvider");
        ActivityController<ManagePinActivity> unlock = open(PinAction.UNLOCK_PIN);
        // Types the wrong PIN as many times as the configured maximum number of attempts.
        for (int i = 0; i < unlock.get().getResources().getInteger(R.integer.PIN_CODE_MAX_ATTEMPTS_NUMBER); i++) {
            type(unlock, "9999");
        }
        // The wait's result is ignored; the assertion below is what fails if the usid never
        // becomes empty.
        LoggedInUser.idleUntil(() -> profile.getUsid().isEmpty());
        assertTrue(profile.getUsid().isEmpty());
    }

    /** The lock compares System.currentTimeMillis readings: the PIN classes are instrumented, so those follow the looper's clock. */
    @Test
    @Config(instrumentedPackages = "de.torvatec.connected.lib.pin")
    public void screenLocksAfterTheAppWasInTheBackground() throws Exception {
        ActivityController<ManagePinActivity> create = open(PinAction.ENABLE_PINLOCK);
        type(create, "2468");
        type(create, "2468");
        assertOk(create);

        ActivityController<UnitsActivity> screen = Robolectric.buildActivity(UnitsActivity.class).setup();
        // Pause then stop, as when the app leaves the foreground; the screen's content is then
        // expected to be hidden.
        screen.pause().stop();
        assertEquals(View.INVISIBLE, screen.get().findViewById(android.R.id.content).getVisibility());

        // Moves the looper's clock one second past the PIN timeout; the instrumented PIN classes
        // read that clock, so the lock sees the timeout as passed.
        ShadowLooper.idleMainLooper(RuntimeEnvironment.application.getResources()
                .getInteger(R.integer.PIN_SCREEN_TIMEOUT_IN_MILLISECONDS) + 1000, TimeUnit.MILLISECONDS);
        // Bringing the screen back after the timeout is what should start the unlock screen.
        screen.restart().resume();

        Intent lock = shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        assertEquals(ManagePinActivity.class.getName(), lock.getComponent().getClassName());
        // The started screen must be asked to unlock, not to create or change a PIN.
        assertEquals(PinAction.UNLOCK_PIN, lock.getSerializableExtra("extraPinAction"));
    }

    private static ActivityController<ManagePinActivity> open(PinAction action) {
        return Robolectric.buildActivity(ManagePinActivity.class,
                ManagePinActivity.createIntent(RuntimeEnvironment.application, action)).setup();
    }

    /** Taps the digits on the screen's keyboard. */
    private static void type(ActivityController<ManagePinActivity> screen, String digits) throws Exception {
        ViewGroup keyboard = screen.get().findViewById(R.id.pin_code_keyboard_view);
        for (char digit : digits.toCharArray()) {
            // Each digit maps to the PinInfo constant BUTTON_ followed by that digit, for example
            // '5' to BUTTON_5; valueOf throws for a character that has no such constant.
            PinInfo key = PinInfo.valueOf("BUTTON_" + digit);
            for (int i = 0; i < keyboard.getChildCount(); i++) {
                // Keys are found by their tag, compared by identity because the tags are enum
                // constants; every child carrying that tag is clicked.
                if (keyboard.getChildAt(i).getTag() == key) keyboard.getChildAt(i).performClick();
            }
            // The condition holds at once; the call is here so that pending main-thread work can
            // run before the next digit.
            LoggedInUser.idleUntil(() -> true);
        }
    }

    /** The screen closed with RESULT_OK; it is then destroyed, as the system does with a finished screen. */
    private static void assertOk(ActivityController<ManagePinActivity> screen) {
        assertTrue(screen.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        // Ends the finished screen's lifecycle before the test goes on to open another one.
        screen.pause().stop().destroy();
    }

    private static String step(ActivityController<ManagePinActivity> screen) {
        return ((TextView) screen.get().findViewById(R.id.pin_code_step_text_view)).getText().toString();
    }

    private static String message(ActivityController<ManagePinActivity> screen) {
        return ((TextView) screen.get().findViewById(R.id.pin_message_text_view)).getText().toString();
    }
}
