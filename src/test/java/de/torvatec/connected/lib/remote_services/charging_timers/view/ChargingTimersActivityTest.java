/*
 * Robolectric tests of ChargingTimersActivity, run against a BackendStub with a user signed in
 * before each test and the car's VIN kept in a field. One test switches on the first timer, sends
 * it, checks the profile JSON the stub holds for that car, and reopens the screen. Another test
 * checks VehicleChargingProfileHelper's next-charge computation on its own. Two tests open a
 * picker dialog, recreate the activity as turning the phone does, set the time in the restored
 * dialog fragment found by its tag, and check that the time shows on the recreated screen. The
 * immediate charging checkbox being checked is the sign that the screen has loaded.
 */
package de.torvatec.connected.lib.remote_services.charging_timers.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvatec.remote.remoteCommunication.charging.DepartureTimer;
import com.torvatec.remote.remoteCommunication.charging.Weekday;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.cararea.helper.VehicleChargingProfileHelper;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The charging timers screen of an electric car: it shows the car's charging profile, and the profile the user changes is sent to the car. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ChargingTimersActivityTest {

    private BackendStub backend;
    /**
     * VIN of the signed-in user's car, used by profile() to build the charging profile path.
     */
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
        // The checked immediate charging box marks the loaded profile, and timer 1 must start
        // switched off.
        assertTrue(LoggedInUser.idleUntil(() -> screen.immediateChargingCheckBox.isChecked()));
        assertFalse(screen.timer1.switchToggle.isChecked());

        screen.timer1.switchToggle.performClick();
        // The main looper is run after each click, so the queued UI work happens before the next
        // step.
        ShadowLooper.idleMainLooper();
        screen.sendButton.performClick();
        ShadowLooper.idleMainLooper();
        // The stub's profile must contain timer1 enabled with an empty departure time; the match
        // is on the raw JSON text, so it depends on key order and spacing.
        assertTrue(LoggedInUser.idleUntil(() -> profile().contains("\"timer1\":{\"departureTime\":\"\",\"timerEnabled\":true")));

        // Opened again, the screen shows the profile the car now holds.
        ChargingTimersActivity reopened = Robolectric.setupActivity(ChargingTimersActivity.class);
        // The reopened screen's timer switch must come from the profile now held by the stub.
        assertTrue(LoggedInUser.idleUntil(() -> reopened.timer1.switchToggle.isChecked()));
    }

    /** A timer for Wednesday and Thursday at 08:00, looked at on a Wednesday at 10:00: it next runs on Thursday, not a week on. */
    @Test
    public void timerWhoseTimeHasPassedTodayRunsOnItsNextDay() throws Exception {
        DepartureTimer timer = new DepartureTimer();
        timer.setDepartureTime("08:00");
        timer.addWeekdays(Arrays.asList(Weekday.WEDNESDAY, Weekday.THURSDAY));
        Calendar now = Calendar.getInstance();
        // clear() zeroes every field first, so the seconds and milliseconds do not come from the
        // current time.
        now.clear();
        now.set(2026, Calendar.DECEMBER, 16, 10, 0);
        // At 10:00 the Wednesday's 08:00 has passed, so the next allowed day, Thursday, gives
        // 08:00 on the following day, not the next Wednesday.
        Calendar next = new VehicleChargingProfileHelper().computeNextChargeTime(now, timer);
        // Locale.ROOT keeps the digits and the pattern fixed whatever the default locale is.
        assertEquals("2026-12-17 08:00", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(next.getTime()));
    }

    /** The user turns the phone while picking when cheap charging starts: the time picked then shows on the turned screen. */
    @Test
    public void timePickedAfterTurningThePhoneShowsOnTheScreen() throws Exception {
        ActivityController<ChargingTimersActivity> controller = Robolectric.buildActivity(ChargingTimersActivity.class).setup();
        assertTrue(LoggedInUser.idleUntil(() -> controller.get().immediateChargingCheckBox.isChecked()));
        controller.get().timer1.switchToggle.performClick();
        // The from-button is clicked only once it is enabled.
        assertTrue(LoggedInUser.idleUntil(() -> controller.get().cheapWindowTimesFromButton.isEnabled()));
        controller.get().cheapWindowTimesFromButton.performClick();
        ShadowLooper.idleMainLooper();

        // recreate() destroys and rebuilds the activity as a configuration change does, and the
        // open dialog fragment comes back in the new fragment manager under its tag.
        ChargingTimersActivity turned = controller.recreate().get();
        assertTrue(LoggedInUser.idleUntil(() -> turned.immediateChargingCheckBox.isChecked()));
        // The picker is looked up in the recreated activity's fragment manager, so the time is set
        // on the restored dialog, not the old one.
        TimePickerWithDescription picker = (TimePickerWithDescription) turned.getSupportFragmentManager().findFragmentByTag("CHEAP_CHARGING_WINDOW_START");
        picker.timePicker.setHour(4);
        picker.timePicker.setMinute(30);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The pattern 0?4:30.* accepts 4:30 or 04:30 followed by anything, such as an AM/PM
        // marker, so both 12- and 24-hour formats pass.
        assertTrue(turned.cheapWindowTimesFromButton.getText().toString(), LoggedInUser.idleUntil(() -> turned.cheapWindowTimesFromButton.getText().toString().matches("0?4:30.*")));
    }

    /** The user turns the phone while picking the second timer's time and days: the time picked then shows on the turned screen. */
    @Test
    public void weeklyTimePickedAfterTurningThePhoneShowsOnTheScreen() throws Exception {
        ActivityController<ChargingTimersActivity> controller = Robolectric.buildActivity(ChargingTimersActivity.class).setup();
        assertTrue(LoggedInUser.idleUntil(() -> controller.get().immediateChargingCheckBox.isChecked()));
        controller.get().timer2.performClick();
        ShadowLooper.idleMainLooper();

        ChargingTimersActivity turned = controller.recreate().get();
        assertTrue(LoggedInUser.idleUntil(() -> turned.immediateChargingCheckBox.isChecked()));
        // The second timer's picker is restored under the tag TIMER2 and is cast to the weekday
        // picker type.
        TimePickerWithWeekdays picker = (TimePickerWithWeekdays) turned.getSupportFragmentManager().findFragmentByTag("TIMER2");
        picker.timePicker.setHour(6);
        picker.timePicker.setMinute(45);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // As above, 0?6:45.* accepts 6:45 or 06:45 with any suffix.
        assertTrue(turned.timer2.timeTextView.getText().toString(), LoggedInUser.idleUntil(() -> turned.timer2.timeTextView.getText().toString().matches("0?6:45.*")));
    }

    /** The car's charging profile as the backend gives it to the signed-in user. */
    private String profile() {
        // Reads the charging profile path from the stub for the kept VIN, and toString gives the
        // JSON text that the first test searches.
        return LoggedInUser.get(backend, "webapi/v1/user/vehicles/" + vin + "/chargingprofile").toString();
    }
}
