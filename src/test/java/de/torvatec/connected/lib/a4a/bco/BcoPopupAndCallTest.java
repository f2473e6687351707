/*
 * Drives the a4a car application through two flows against fake device data: the next-trip popup
 * with its start guidance, and calling a meeting's participant. The nested DeviceCalendar and
 * AddressBook providers answer calendar and contact queries with one meeting (event 7) and one
 * matching contact. logIn() registers them, fakes the geocoder, grants permissions, logs in and
 * mirrors the repository's trips into the trips list that named() searches. Each test sets any car
 * data, connects, raises HMI actions and events, then polls the head unit's models, properties and
 * raised events with CarConnectsTest.waitFor.
 */
package de.torvatec.connected.lib.a4a.bco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.ContactsContract;

import com.amap.api.services.core.Lookup;
import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.a4a.common.trip.TripProviderService;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.idrive.BMWRemoting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

/** The next-trip popup the car raises when it is time to leave, and calling a meeting's participants from the car. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class BcoPopupAndCallTest {

    private static final String A4A = "de.torvatec.connected.lib.a4a";

    /** The meeting in the device's calendar (event 7), three hours from now at the office. */
    private static final long MEETING = System.currentTimeMillis() + 3 * 3_600_000L;

    private BackendStub server;

    private HeadUnit car;

    /**
     * Set by each test after connect; table() and property() read it, so they must not run before.
     */
    private HeadUnit.RhmiApp ui;

    private ServiceController<CarApplicationLauncher> launcher;

    /**
     * Written by the repository subscription and read by named(), possibly on different threads.
     */
    private final List<Trip> trips = Collections.synchronizedList(new ArrayList<>());

    /** The device's calendar: the meeting and its two attendees. */
    public static final class DeviceCalendar extends Provider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection, so rows must be built in its order.
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> path = uri.getPathSegments();
            // args[0] is the event id: only event 7 has attendees. Each row's four values fill the
            // projection's columns in order, so addRow throws unless exactly four columns are
            // asked for.
            if ("attendees".equals(path.get(0))) {
                if ("7".equals(args[0])) {
                    cursor.addRow(new Object[] {"Bob", "bob@example.org", 1, 1});
                    cursor.addRow(new Object[] {"Eve", "eve@example.org", 1, 1});
                }
                return cursor;
            }
            // Instance paths are instances/when/<begin>/<end>; && binds before ||. A window from
            // now to one hour ahead ends before MEETING (three hours ahead), so it gets an empty
            // cursor; so does an events query for any id but 7.
            if ("instances".equals(path.get(0)) && (MEETING < Long.parseLong(path.get(2)) || MEETING > Long.parseLong(path.get(3)))
                    || "events".equals(path.get(0)) && !"7".equals(args[0])) {
                return cursor;
            }
            // Every other query gets the one meeting row, with each column filled by name and
            // unknown columns left null.
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    // "event_id" serves instance queries, "_id" event queries; both point to event
                    // 7.
                    case "event_id": case "_id": row[i] = "7"; break;
                    case "title": row[i] = "Team meeting"; break;
                    case "eventLocation": row[i] = "Main St 1"; break;
                    case "calendar_id": row[i] = "1"; break;
                    case "begin": case "dtstart": row[i] = MEETING; break;
                    // The meeting lasts one hour.
                    case "end": case "dtend": row[i] = MEETING + 3_600_000L; break;
                    case "allDay": row[i] = 0; break;
                    case "hasAttendeeData": row[i] = 1; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
            return cursor;
        }
    }

    /** The phone's contacts: Bob (contact 3) with his e-mail and mobile number; Eve is not among them. */
    public static final class AddressBook extends Provider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String path = uri.getPath();
            // Paths are matched exactly, so a contact URI with an appended id or filter gets an
            // empty cursor.
            if (path.equals("/contacts")) {
                cursor.addRow(new Object[] {"3", "Bob Stone", 1});
            } else if (path.equals("/data/emails") && "3".equals(args[0])) {
                cursor.addRow(new Object[] {"Bob@example.org"});
            } else if (path.equals("/data/phones") && "3".equals(args[0])) {
                // A formatted number, its digits-only form and type 2, mobile in
                // ContactsContract's phone types; the test expects the formatted form on screen
                // and in the dial model.
                cursor.addRow(new Object[] {"+49 89 123456", "+4989123456", "2"});
            }
            return cursor;
        }
    }

    @Before
    public void logIn() throws Exception {
        // Resets the application store so it opens its database in this test's application.
        CarConnectsTest.clearStore();
        // the car's trip provider lives as long as the process: it is injected anew for this test's app
        AppInjector.get().getAppComponent().inject(TripProviderService.getInstance());
        // Registered before login, since login turns the calendar's meeting into a trip.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        Address office = new Address(Locale.US);
        office.setAddressLine(0, "Main St 1");
        office.setLatitude(48.1);
        office.setLongitude(11.5);
        // Every geocoder lookup answers with the office at 48.1, 11.5, the coordinates that appear
        // in the asserted geo URI.
        shadowOf(Lookup.geocoder(BaseApplication.INSTANCE)).setFromLocation(Collections.singletonList(office));
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CALENDAR, Manifest.permission.READ_CONTACTS);
        PermissionsApi permissions = LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider");
        // Granting alone is not enough: the app's permission service reads the grants again on
        // refresh.
        permissions.refreshPermissions();
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        JourneyRepositoryContract journeys = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyRepositoryProvider");
        journeys.getTrips().subscribe(list -> {
            // Clearing and refilling under the lock keeps named() from seeing the emptied list
            // between the two calls.
            synchronized (trips) {
                trips.clear();
                trips.addAll(list);
            }
        });
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        // The car is connected later, in each test, so a test can set car data such as the
        // guidance status first.
        car.setCapability("navi", "true");
    }

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
        server.stop();
    }

    @Test
    public void aTripDueToLeaveIsOfferedInAPopupWhoseStartGuidanceStartsTheCarNavigation() throws Exception {
        tripDueToLeaveForTheOffice();

        // Status 0 marks the car's navigation as idle; it must be set before connect.
        car.setCarData("navigation.guidanceStatus", "{\"guidanceStatus\":0}");
        launcher = CarConnectsTest.connect(car, A4A);
        ui = car.getRhmiApp(A4A);
        // the car's navigation is idle: the car raises the next-trip popup (event 1), once the phone knows where it is
        LocationManager locations = (LocationManager) BaseApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE);
        CarConnectsTest.waitFor(() -> {
            // A fix with a fresh time is sent on every poll, since the popup waits for a location.
            // 48.0 lies 0.1 degrees of latitude, about 11 km, south of the office.
            shadowOf(locations).simulateLocation(fix(48.0, 11.5));
            return ui.raisedEvents.contains(1);
        });

        // the popup (19) offers start guidance, which starts the car's navigation to the trip's destination
        show(19);
        // its trip row (480) carries the trip's name, address and arrival time
        CarConnectsTest.waitFor(() -> table(480) != null && "Office".equals(table(480)[0][1]) && "Main St 1".equals(table(480)[0][2])
                && String.valueOf(table(480)[0][4]).matches(".*\\d.*"));
        // Start guidance (675) is raised only once component 79 reports property 1 as true.
        CarConnectsTest.waitFor(() -> Boolean.TRUE.equals(property(79, 1)));
        car.raiseAction(A4A, 675, Collections.emptyMap());
        // Latitude and longitude have six decimals, then the destination's name as the query.
        CarConnectsTest.waitFor(() -> "geo:48.100000,11.500000?q=Office".equals(ui.models.get(401)));
        // the navigation event follows the destination's model
        CarConnectsTest.waitFor(() -> ui.raisedEvents.contains(7));
    }

    /** A trip to the office, to be there in 20 minutes: with the drive from here it is time to leave. */
    private void tripDueToLeaveForTheOffice() throws InterruptedException {
        // Coordinates match the geocoder's office, so the drive is the same 11 km as in the popup
        // test.
        Destination office = new Destination("office", "Office", "Main St 1", 48.1, 11.5, Destination.DestinationSourceType.GOOGLE_MAPS,
                Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE, null, null, false);
        // Arrival in 1,200,000 ms, which is 20 minutes.
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTripOn(office, Trip.Creator.USER,
                new Date(System.currentTimeMillis() + 1_200_000L));
        // Waits until the mirrored trips hold it, so the car application finds it when it
        // connects.
        CarConnectsTest.waitFor(() -> named(trip.getName()) != null);
    }

    @Test
    public void noPopupIsRaisedWhileTheCarIsAlreadyGuiding() throws Exception {
        tripDueToLeaveForTheOffice();
        // the car's navigation is guiding already: the trip due to leave raises no popup
        car.setCarData("navigation.guidanceStatus", "{\"guidanceStatus\":1}");
        launcher = CarConnectsTest.connect(car, A4A);
        ui = car.getRhmiApp(A4A);
        LocationManager locations = (LocationManager) BaseApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE);
        // A missing event can't be waited for, so fixes are sent and the main looper run every 100
        // ms for a fixed 15 seconds before checking.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(locations).simulateLocation(fix(48.0, 11.5));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ui.raisedEvents.contains(1));
    }

    @Test
    public void aMeetingsParticipantFoundInTheContactsIsCalledThroughTheCar() throws Exception {
        // the calendar's meeting became a trip at login
        CarConnectsTest.waitFor(() -> named("Team meeting") != null);

        launcher = CarConnectsTest.connect(car, A4A);
        ui = car.getRhmiApp(A4A);
        car.raiseAction(A4A, 603, Collections.emptyMap());
        // the driver picks the meeting from the upcoming trips (23): its details (22) show the meeting's arrival time,
        // the send message (103) and the call button (104)
        show(23);
        CarConnectsTest.waitFor(() -> table(527) != null && "Team meeting".equals(table(527)[0][1]));
        // Picks row 0 of the upcoming trips; the app answers through event 5 with state 22.
        car.raiseAction(A4A, 740, Collections.singletonMap((byte) 1, 0));
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5) && Integer.valueOf(22).equals(ui.eventArgs.get(5).get((byte) 0)));
        show(22);
        CarConnectsTest.waitFor(() -> Boolean.TRUE.equals(property(104, 3)));
        CarConnectsTest.waitFor(() -> Boolean.TRUE.equals(property(103, 3)));
        // %tR gives MEETING as 24-hour HH:MM in the default locale, e.g. 14:05, compared with
        // column 4 of the details' first row.
        CarConnectsTest.waitFor(() -> String.format("%tR", MEETING).equals(table(517)[0][4]));
        // Action 735 leads to the participants state 27, as the wait for event 5 checks.
        car.raiseAction(A4A, 735, Collections.emptyMap());
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5) && Integer.valueOf(27).equals(ui.eventArgs.get(5).get((byte) 0)));

        // the participants (27): only Bob, who is in the phone's contacts, with his number
        show(27);
        CarConnectsTest.waitFor(() -> table(542) != null && table(542).length > 0);
        Object[][] rows = table(542);
        // Eve, absent from the address book, gives no row; Bob's row holds his display name and
        // formatted number separated by a newline.
        assertEquals(1, rows.length);
        assertEquals("Bob Stone\n+49 89 123456", rows[0][0]);
        // Calling row 0 raises event 4 with the number to dial in model 400.
        car.raiseAction(A4A, 779, Collections.singletonMap((byte) 1, 0));
        CarConnectsTest.waitFor(() -> ui.raisedEvents.contains(4));
        assertEquals("+49 89 123456", ui.models.get(400));
    }

    /**
     * Linear search under the list's lock; null until a trip with that name arrives. name must not
     * be null.
     */
    private Trip named(String name) {
        synchronized (trips) {
            for (Trip trip : trips) {
                if (name.equals(trip.getName())) {
                    return trip;
                }
            }
        }
        return null;
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        // A fresh time on each call keeps the fix current however long a test polls.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The car shows a state: its focus event. */
    private void show(int state) {
        // Event 1 with argument 0 true is a state's focus.
        car.raiseHmiEvent(A4A, state, 1, Collections.singletonMap((byte) 0, true));
    }

    /**
     * Returns null while the model is unset, so waitFor lambdas can poll without failing; a model
     * that is not a table fails the cast.
     */
    private Object[][] table(int model) {
        Object table = ui.models.get(model);
        return table == null ? null : ((BMWRemoting.RHMIDataTable) table).data;
    }

    /**
     * Null until the app has set any property of that component.
     */
    private Object property(int component, int property) {
        Map<Integer, Object> values = ui.properties.get(component);
        return values == null ? null : values.get(property);
    }

    /** A read-only content provider of the device. */
    public abstract static class Provider extends ContentProvider {
        /**
         * Returning true reports the provider as loaded, so queries reach it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The write methods change nothing, returning null or zero rows affected.
         */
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
}
