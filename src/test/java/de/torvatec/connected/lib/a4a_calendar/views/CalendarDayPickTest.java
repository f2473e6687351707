/*
 * Drives the car's calendar from the test's head unit with calendar access granted. The driver
 * opens the month and then picks a day. The test waits until the day view's model holds the same
 * encoded day that was sent with the pick.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.sysalio.connected.app.CarApplicationLauncher;
import com.sysalio.connected.internal.ui.util.RhmiHelper;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;

import java.util.Collections;
import java.util.GregorianCalendar;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** In the car's calendar month the driver picks a day: the car shows that day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class CalendarDayPickTest {

    /**
     * This package name is the RHMI app id used for connect, for getRhmiApp, and for every raised
     * action and event.
     */
    private static final String CALENDAR = "de.torvatec.connected.lib.a4a_calendar";

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
    }

    @Test
    public void aDayPickedInTheMonthIsShownInTheDayView() throws Exception {
        // Granted before connecting, so the calendar app has read access from its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        launcher = CarConnectsTest.connect(car, CALENDAR);
        HeadUnit.RhmiApp ui = car.getRhmiApp(CALENDAR);

        // the driver opens the calendar: the car shows the month (state 6)
        car.raiseAction(CALENDAR, 203, Collections.emptyMap());
        car.raiseHmiEvent(CALENDAR, 6, 1, Collections.singletonMap((byte) 0, true));
        // Waits only for model 106 to appear; its contents are not checked.
        CarConnectsTest.waitFor(() -> ui.models.containsKey(106));

        // and picks a day of the month (action 206): the day view (state 7) shows that day
        int day = RhmiHelper.RhmiCalendarConverter.convertDateToInt(new GregorianCalendar(2026, 11, 21, 12, 0, 0));
        // Argument key 2 of action 206 carries the day as encoded by RhmiCalendarConverter;
        // GregorianCalendar counts months from 0, so 11 above is the twelfth month.
        car.raiseAction(CALENDAR, 206, Collections.singletonMap((byte) 2, day));
        car.raiseHmiEvent(CALENDAR, 7, 1, Collections.singletonMap((byte) 0, true));
        // Integer.valueOf makes equals compare boxed values, so a model that is still absent
        // (null) or that holds another day keeps the wait going.
        CarConnectsTest.waitFor(() -> Integer.valueOf(day).equals(ui.models.get(108)));
        assertEquals(day, ui.models.get(108));
    }
}
