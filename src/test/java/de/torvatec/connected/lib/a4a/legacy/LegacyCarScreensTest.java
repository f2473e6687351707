/*
 * Runs the app against a simulated head unit under Robolectric and drives its car screens by
 * raising actions and HMI focus events. It then reads back the models, properties and events the
 * app wrote to the car. Login stays inside each test, so the calendar test can first register a
 * fake device calendar, a geocoder answer and the calendar permission. open() connects and retries
 * until the app's entry is state 9; entry(), show(), rows() and property() are small helpers over
 * the car's RhmiApp maps. The tests cover navigating from the next trip, an e-mail built from a
 * calendar meeting and confirmed through the backend's notifications, and a forced-upgrade answer
 * that switches the entry to state 15.
 */
package de.torvatec.connected.lib.a4a.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.net.Uri;
import android.provider.CalendarContract;

import com.amap.api.services.core.Lookup;
import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData;
import de.torvatec.connected.lib.apis.driver.IDriverApi;
import de.torvatec.connected.lib.apis.driver.notification.Notification;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.idrive.BMWRemoting;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The car screens of an older (ID4) head unit: the next trip, the driver's trips, the e-mail to a meeting's attendees, the forced upgrade notice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class LegacyCarScreensTest {

    /**
     * The id under which the head unit keeps the app; every getRhmiApp, raiseAction and
     * raiseHmiEvent call here passes it.
     */
    private static final String A4A = "de.torvatec.connected.lib.a4a";

    /** The meeting in the device's calendar begins in half an hour. */
    private static final long BEGIN = System.currentTimeMillis() + 1_800_000L;

    private BackendStub backend;

    private HeadUnit car;

    private HeadUnit.RhmiApp ui;

    private ServiceController<CarApplicationLauncher> launcher;

    /** The device's calendar: one meeting at Main St 1, with one attendee. */
    public static final class DeviceCalendar extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returns true, so the provider counts as loaded once Robolectric sets it up.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection, so the one provider serves instance, event
            // and attendee queries alike.
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> path = uri.getPathSegments();
            // An instance URI carries the range start and end as its third and fourth path
            // segments, and only a range holding BEGIN gets the meeting. BEGIN is now plus 30
            // minutes, so a range ending one hour from now holds it, while a range ending now
            // gives an empty cursor; both ends count as inside.
            if ("instances".equals(path.get(0)) && (BEGIN < Long.parseLong(path.get(2)) || BEGIN > Long.parseLong(path.get(3)))) {
                return cursor;
            }
            // Any other path gets exactly one row: the meeting, or its single attendee.
            List<Object> row = new ArrayList<>();
            // Values are added in projection order, so each one lines up with its column.
            for (String column : projection) {
                row.add(column(column, "attendees".equals(path.get(0))));
            }
            cursor.addRow(row);
            return cursor;
        }

        private static Object column(String name, boolean attendee) {
            // Instance and event column names for the same fact share a case, such as begin and
            // dtstart, so both kinds of query see one meeting.
            switch (name) {
                case "event_id": case "_id": return "7";
                case "title": return "Team meeting";
                case "eventLocation": return "Main St 1";
                case "calendar_id": return "1";
                // Both values are milliseconds; the meeting runs one hour, from BEGIN to BEGIN
                // plus 3_600_000.
                case "begin": case "dtstart": return BEGIN;
                case "end": case "dtend": return BEGIN + 3_600_000L;
                case "allDay": return 0;
                case "hasAttendeeData": return 1;
                case "attendeeName": return "Bo Chan";
                case "attendeeEmail": return "bo@example.org";
                case "attendeeRelationship": return 1;
                case "attendeeStatus": return 1;
                // Any column not listed reads as null.
                default: return null;
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider is read-only: type lookups and inserts give null, and deletes and
            // updates report zero rows.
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
        // Clears what an earlier test left in the app's store before the backend and car are set
        // up.
        CarConnectsTest.clearStore();
        backend = LoggedInUser.startBackend();
        // Clears the car the delivery service holds, so the capabilities below go onto this test's
        // head unit.
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        car.setCapability("hmi.type", "BMW ID4");
        car.setCapability("hmi.version", "ID4_1504");
        car.setCapability("navi", "true");
    }

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
        backend.stop();
        // the head unit's type is kept for the process; the next test's car is another one
        Field type = A4AConnectionData.class.getDeclaredField("hmiTypeDescriptor");
        type.setAccessible(true);
        type.set(null, "");
    }

    @Test
    public void theNextTripShowsTheActiveTripAndNavigatesThere() throws Exception {
        LoggedInUser.logIn("ada@example.org", "Secret123!");
        // The only trip, to the office at 48.1, 11.5, so it is the one the next-trip screen shows.
        BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(office(), Trip.Creator.USER);
        open();

        // the next trip (9): the trip's name and address
        CarConnectsTest.waitFor(() -> "Office".equals(ui.models.get(406)) && "Main St 1".equals(ui.models.get(414)));
        // "navigate" (button 40) starts the car's guidance to the trip's destination
        car.raiseAction(A4A, 606, Collections.emptyMap());
        // Waits for the event with id 7 that follows the navigate action before reading the URI.
        CarConnectsTest.waitFor(() -> ui.raisedEvents.contains(7));
        // 48.1 and 11.5 written with six decimals; only the prefix is checked.
        assertTrue(String.valueOf(ui.models.get(401)).startsWith("geo:48.100000,11.500000"));
    }

    @Test
    public void aMeetingPickedFromMyTripsIsEmailedToItsAttendees() throws Exception {
        // Registers the fake calendar under the calendar authority, so the app's calendar queries
        // reach it.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        Address office = new Address(Locale.US);
        office.setAddressLine(0, "Main St 1");
        office.setLatitude(48.1);
        office.setLongitude(11.5);
        // Reverse geocoding through this geocoder returns the single office address at 48.1, 11.5.
        shadowOf(Lookup.geocoder(BaseApplication.INSTANCE)).setFromLocation(Collections.singletonList(office));
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.READ_CALENDAR);
        PermissionsApi permissions = LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider");
        // The calendar permission is granted and refreshed before login, because the meeting is
        // expected to become a trip after login with no further step.
        permissions.refreshPermissions();
        LoggedInUser.logIn("ada@example.org", "Secret123!");
        // the meeting became a trip
        JourneyRepositoryContract journeys = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyRepositoryProvider");
        // Written from the subscription and read by the polling lambda, hence a copy-on-write
        // list. Names from every emission pile up and are never cleared, which is enough for a
        // contains check.
        List<String> trips = new CopyOnWriteArrayList<>();
        journeys.getTrips().subscribe(all -> all.forEach(trip -> trips.add(trip.getName())));
        CarConnectsTest.waitFor(() -> trips.contains("Team meeting"));
        open();

        // my trips (10) lists the meeting; the driver picks it: it is the next trip (9), with the e-mail button
        show(10);
        // The first cell of the first row has to start with the meeting's title; a table that is
        // absent reads as zero rows.
        CarConnectsTest.waitFor(() -> rows(434).length > 0 && String.valueOf(rows(434)[0][0]).startsWith("Team meeting"));
        // The pick action carries row index 0 under argument key 1, the meeting listed first.
        car.raiseAction(A4A, 627, Collections.singletonMap((byte) 1, 0));
        // In this test, each screen switch is followed by show() for the target state before that
        // screen's models are checked.
        show(9);
        // Waits until the meeting is the next trip and property 3 of component 44, the e-mail
        // button named above, is true.
        CarConnectsTest.waitFor(() -> "Team meeting".equals(ui.models.get(406)) && Boolean.TRUE.equals(property(44, 3)));

        // the e-mail (18): to the attendees, about the meeting, the running-late message
        car.raiseAction(A4A, 618, Collections.emptyMap());
        show(18);
        // Waits until models 473 and 474 both hold values; 473 has to mention the meeting and 474
        // holds the message text.
        CarConnectsTest.waitFor(() -> ui.models.get(473) != null && ui.models.get(474) != null);
        assertTrue(String.valueOf(ui.models.get(473)).contains("Team meeting"));
        assertEquals("A4A email message running late", ui.models.get(474));

        // the driver picks another message (17), which the e-mail then shows, and sends it (16)
        car.raiseAction(A4A, 666, Collections.emptyMap());
        show(17);
        CarConnectsTest.waitFor(() -> "A4A email message start without me".equals(ui.models.get(467)));
        car.raiseAction(A4A, 660, Collections.emptyMap());
        show(18);
        // Back on the e-mail state, model 474 now holds the picked message in place of the
        // running-late one.
        CarConnectsTest.waitFor(() -> "A4A email message start without me".equals(ui.models.get(474)));
        car.raiseAction(A4A, 669, Collections.emptyMap());
        show(16);
        // The backend is asked for notifications only once property 3 of component 64 on state 16
        // has turned true.
        CarConnectsTest.waitFor(() -> Boolean.TRUE.equals(property(64, 3)));
        // the backend sent the e-mail about the meeting
        IDriverApi driver = LoggedInUser.provided(AppInjector.get().getAppComponent(), "driverApiProvider");
        List<String> sent = new ArrayList<>();
        // blockingGet waits for the single answer; each notification is flattened to "title:
        // subtitle".
        for (Notification notification : driver.getNotifications(BaseApplication.INSTANCE.getUserProfile().getUsid()).blockingGet()) {
            sent.add(notification.title() + ": " + notification.subtitle());
        }
        // The whole list is the failure message, so a mismatch shows what the backend did send.
        assertTrue(sent.toString(), sent.contains("E-mail sent: Team meeting"));
    }

    @Test
    public void aForcedUpgradeAnswerMakesTheUpgradeNoticeTheEntry() throws Exception {
        LoggedInUser.logIn("ada@example.org", "Secret123!");
        open();

        // the backend answers the app's next call that this version must be upgraded
        backend.setForcedUpgradeUrl("https://store.example/connected");
        IDriverApi driver = LoggedInUser.provided(AppInjector.get().getAppComponent(), "driverApiProvider");
        // Both the result and error handlers are empty, because the forced-upgrade answer may
        // arrive as an error.
        driver.getNotifications(BaseApplication.INSTANCE.getUserProfile().getUsid()).subscribe(all -> { }, refused -> { });

        // the app's entry in the car is now the forced upgrade notice (15)
        for (long end = System.currentTimeMillis() + 60000; !entry(15) && System.currentTimeMillis() < end; ) {
            // For up to 60 seconds the driver raises action 603 again every 200 ms until event 5
            // names state 15; the assert after the loop reports a timeout.
            car.raiseAction(A4A, 603, Collections.emptyMap());
            CarConnectsTest.waitFor(() -> true);
            Thread.sleep(200);
        }
        assertTrue(entry(15));
    }

    /**
     * A driver destination with no tag: Main St 1 at 48.1, 11.5, the coordinates checked in the
     * geo URI.
     */
    private static Destination office() {
        return new Destination("office", "Office", "Main St 1", 48.1, 11.5, Destination.DestinationSourceType.GOOGLE_MAPS,
                Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
    }

    /** The driver opens the app in the car: its entry on this head unit is the next trip (9). */
    private void open() throws Exception {
        // The launcher controller returned here is what teardown passes to disconnect.
        launcher = CarConnectsTest.connect(car, A4A);
        // The car-side view of the app; its models, properties, eventArgs and raisedEvents maps
        // are what every check reads.
        ui = car.getRhmiApp(A4A);
        // the app points its entry at the next trip once it knows the head unit: until then the driver tries again
        for (long end = System.currentTimeMillis() + 60000; !entry(9) && System.currentTimeMillis() < end; ) {
            // Each try raises action 603, waits for any event 5, then pauses 200 ms; the loop ends
            // once event 5 names state 9 or 60 seconds have passed.
            car.raiseAction(A4A, 603, Collections.emptyMap());
            CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5));
            Thread.sleep(200);
        }
        // Fails here, rather than in a later wait, when state 9 was never reached.
        assertTrue(entry(9));
        // Ends with focus on state 9, the screen each test reads first.
        show(9);
    }

    private boolean entry(int state) {
        // The latest arguments of event 5, whose key 0 holds a state id; null until the app has
        // raised that event.
        Map<?, ?> focus = ui.eventArgs.get(5);
        // The map holds boxed values, so the id is compared with equals on an Integer; a null
        // focus or another id gives false.
        return focus != null && Integer.valueOf(state).equals(focus.get((byte) 0));
    }

    /** The car shows a state: its focus event. */
    private void show(int state) {
        // Raises, for the given state, an HMI event with id 1 whose argument key 0 is true.
        car.raiseHmiEvent(A4A, state, 1, Collections.singletonMap((byte) 0, true));
    }

    private Object[][] rows(int model) {
        Object table = ui.models.get(model);
        // Assumes the model holds a data table. A missing model and a table with no data both
        // yield an empty array, so callers can test length without null checks.
        Object[][] data = table == null ? null : ((BMWRemoting.RHMIDataTable) table).data;
        return data == null ? new Object[0][] : data;
    }

    private Object property(int component, int property) {
        // Properties are kept per component id, then per property id; an unset component or
        // property gives null.
        Map<Integer, Object> values = ui.properties.get(component);
        return values == null ? null : values.get(property);
    }
}
