/*
 * Denies READ_CALENDAR before a head unit from DeliveryService connects the calendar app. The test
 * then opens the calendar from the car and waits until event 2 is raised with the value 8 under
 * argument 0, which it takes as the no-access hint replacing the month.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;

import java.util.Collections;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** Without access to the phone's calendar, the car's calendar shows its no-access hint instead of the month. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class CalendarNoAccessTest {

    private static final String CALENDAR = "de.torvatec.connected.lib.a4a_calendar";

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
    }

    @Test
    public void theMonthWithoutCalendarAccessGivesWayToTheNoAccessHint() throws Exception {
        // Denied before connecting, so the app lacks calendar access from its start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CALENDAR);
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        launcher = CarConnectsTest.connect(car, CALENDAR);
        HeadUnit.RhmiApp ui = car.getRhmiApp(CALENDAR);

        car.raiseAction(CALENDAR, 203, Collections.emptyMap());
        car.raiseHmiEvent(CALENDAR, 6, 1, Collections.singletonMap((byte) 0, true));
        // Checking containsKey first keeps get(2) from returning null before the event is raised.
        // Integer.valueOf(8).equals matches only a boxed Integer, not a Byte holding 8.
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(2) && Integer.valueOf(8).equals(ui.eventArgs.get(2).get((byte) 0)));
        // Here 8 is boxed to an Integer for assertEquals(Object, Object), the same comparison the
        // wait made.
        assertEquals(8, ui.eventArgs.get(2).get((byte) 0));
    }
}
