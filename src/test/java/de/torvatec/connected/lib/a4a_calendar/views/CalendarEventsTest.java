/*
 * Feeds the car's calendar from a fixed, one-event phone calendar served by a registered content
 * provider. Two paths are checked: the month marks only the event's day, and picking that day and
 * then its event fills the details with title, place and notes. Before each test, setUp pins the
 * shared BEGIN to the 3rd at 10:00, installs the provider, grants and refreshes calendar
 * permission, then connects. openMonth and rows are the steps the tests share for raising actions
 * and reading table models.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.sysalio.connected.app.CarApplicationLauncher;
import com.sysalio.connected.internal.ui.util.RhmiHelper;

import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.idrive.BMWRemoting;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The car's calendar shows the phone calendar's events: event days in the month, an event's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class CalendarEventsTest {

    private static final String CALENDAR = "de.torvatec.connected.lib.a4a_calendar";

    /** The one event in the device's calendar: on the 3rd of this month, 10:00 to 11:00. */
    private static final Calendar BEGIN = Calendar.getInstance();

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    /** The device's calendar provider, holding the one event (as CalendarSyncTest registers its own). */
    public static final class DeviceCalendar extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Built on the caller's projection, so the cursor's columns are exactly those asked
            // for.
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> path = uri.getPathSegments();
            long begin = BEGIN.getTimeInMillis();
            // Because && binds tighter than ||, attendee queries always come back empty, and
            // instance queries come back empty only when BEGIN lies outside the begin and end
            // millis in path segments 2 and 3 of an instances/when URI. Every other query gets the
            // one row. For example, a range covering only the next month excludes the event.
            if ("attendees".equals(path.get(0)) || "instances".equals(path.get(0))
                    && (begin < Long.parseLong(path.get(2)) || begin > Long.parseLong(path.get(3)))) {
                return cursor;
            }
            List<Object> row = new ArrayList<>();
            // Values follow the projection's order, and unknown columns get null, so the row
            // length always equals the column count.
            for (String column : projection) {
                switch (column) {
                    // The event id and the instance id are both "7", so an instance found here
                    // points to the same event.
                    case "event_id": case "_id": row.add("7"); break;
                    case "title": row.add("Team meeting"); break;
                    case "eventLocation": row.add("Main St 1"); break;
                    case "calendar_id": row.add("1"); break;
                    case "begin": case "dtstart": row.add(begin); break;
                    // 3,600,000 ms is one hour, so the event runs from 10:00 to 11:00.
                    case "end": case "dtend": row.add(begin + 3_600_000L); break;
                    case "allDay": case "hasAttendeeData": row.add(0); break;
                    case "description": row.add("Bring the slides"); break;
                    default: row.add(null);
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The calendar app reads no HMI type of its own: an older head unit's, left by an earlier test, would show the ID4 details.
        Field hmiType = A4AConnectionData.class.getDeclaredField("hmiTypeDescriptor");
        hmiType.setAccessible(true);
        hmiType.set(null, "");
        // These set fields in place on the shared instance; day and time are reset for each test,
        // but the month is not.
        BEGIN.set(Calendar.DAY_OF_MONTH, 3);
        BEGIN.set(Calendar.HOUR_OF_DAY, 10);
        BEGIN.set(Calendar.MINUTE, 0);
        BEGIN.set(Calendar.SECOND, 0);
        BEGIN.set(Calendar.MILLISECOND, 0);
        // Installed before the connect below, so the calendar app's first reads already reach
        // DeviceCalendar.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        ((PermissionsApi) LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider")).refreshPermissions();
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        launcher = CarConnectsTest.connect(car, CALENDAR);
    }

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
    }

    @Test
    public void theMonthHighlightsTheDaysWithEvents() throws Exception {
        HeadUnit.RhmiApp ui = openMonth();

        // the month (state 6) highlights the 3rd (model 105), and no other day
        CarConnectsTest.waitFor(() -> rows(ui, 105).length > 0);
        Object[][] days = rows(ui, 105);
        // Exactly one highlighted day is expected, because the provider holds a single event.
        assertEquals(1, days.length);
        // The expected value is the 3rd encoded by convertDayListToIntList; it is compared with
        // the first cell of the only row.
        assertEquals(RhmiHelper.RhmiCalendarConverter.convertDayListToIntList(Collections.singletonList(BEGIN)).get(0), days[0][0]);
    }

    @Test
    public void anEventPickedInTheDayShowsItsDetails() throws Exception {
        HeadUnit.RhmiApp ui = openMonth();

        // the driver picks the 3rd (action 206): the day view (state 7) lists its event (model 109)
        car.raiseAction(CALENDAR, 206, Collections.singletonMap((byte) 2,
                RhmiHelper.RhmiCalendarConverter.convertDateToInt(BEGIN)));
        car.raiseHmiEvent(CALENDAR, 7, 1, Collections.singletonMap((byte) 0, true));
        // Waits until model 109 lists at least one row, the event on the 3rd.
        CarConnectsTest.waitFor(() -> rows(ui, 109).length > 0);

        // and picks that event (action 212, first row): the details (state 9) show its title, place and notes
        car.raiseAction(CALENDAR, 212, Collections.singletonMap((byte) 0, (byte) 1));
        car.raiseHmiEvent(CALENDAR, 9, 1, Collections.singletonMap((byte) 0, true));
        // Title, place table and notes table are awaited together, so the assertions below do not
        // run before all three are filled.
        CarConnectsTest.waitFor(() -> "Team meeting".equals(ui.models.get(113)) && rows(ui, 115).length > 0
                && rows(ui, 118).length > 0);
        // Uses contains rather than equals, so the cell may hold more text around the location.
        assertTrue(String.valueOf(rows(ui, 115)[0][0]).contains("Main St 1"));
        assertTrue(String.valueOf(rows(ui, 118)[0][0]).contains("Bring the slides"));
    }

    /**
     * Returns the data rows of a table model, or an empty array when the model is absent or its
     * data is null; a model holding anything but an RHMIDataTable throws ClassCastException.
     */
    private static Object[][] rows(HeadUnit.RhmiApp ui, int model) {
        Object table = ui.models.get(model);
        Object[][] data = table == null ? null : ((BMWRemoting.RHMIDataTable) table).data;
        return data == null ? new Object[0][] : data;
    }

    /** The driver opens the calendar: the car shows the month (state 6). */
    private HeadUnit.RhmiApp openMonth() throws Exception {
        HeadUnit.RhmiApp ui = car.getRhmiApp(CALENDAR);
        car.raiseAction(CALENDAR, 203, Collections.emptyMap());
        car.raiseHmiEvent(CALENDAR, 6, 1, Collections.singletonMap((byte) 0, true));
        // Returns once model 106 exists; the callers then poll their own models.
        CarConnectsTest.waitFor(() -> ui.models.containsKey(106));
        return ui;
    }
}
