package de.torvatec.connected.lib.remote_services.charging_timers.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The charging timers screen of an electric car: it shows the car's charging profile, and the profile the user changes is sent to the car. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ChargingTimersActivityTest {

    private BackendStub backend;
    private String vin;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        vin = LoggedInUser.signIn("timers@example.org").getVin();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void switchedOnTimerIsSentToTheCarAndShownFromItsProfile() throws Exception {
        ChargingTimersActivity screen = Robolectric.setupActivity(ChargingTimersActivity.class);
        assertTrue(LoggedInUser.idleUntil(() -> screen.immediateChargingCheckBox.isChecked()));
        assertFalse(screen.timer1.switchToggle.isChecked());

        screen.timer1.switchToggle.performClick();
        ShadowLooper.idleMainLooper();
        screen.sendButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(LoggedInUser.idleUntil(() -> profile().contains("\"timer1\":{\"departureTime\":\"\",\"timerEnabled\":true")));

        // Opened again, the screen shows the profile the car now holds.
        ChargingTimersActivity reopened = Robolectric.setupActivity(ChargingTimersActivity.class);
        assertTrue(LoggedInUser.idleUntil(() -> reopened.timer1.switchToggle.isChecked()));
    }

    /** The car's charging profile as the backend gives it to the signed-in user. */
    private String profile() {
        return LoggedInUser.get(backend, "webapi/v1/user/vehicles/" + vin + "/chargingprofile").toString();
    }
}
