/*
 * Robolectric tests of the calendar sync. A fake calendar ContentProvider, registered under
 * CalendarContract's authority, answers queries from the static EVENTS list, and the geocoder from
 * Lookup is primed with one address. The stub backend is started and the user logged in before
 * each test. Tests add rows to EVENTS, grant READ_CALENDAR and make the app refresh its
 * permissions, then poll the backend's trips endpoint until the expected trip names appear.
 * Changes reach the app as PROVIDER_CHANGED broadcasts or as the sync alarm's intent, and deliver
 * hands these straight to the receivers in the manifest. EVENTS is read from the provider's
 * calling thread, which is why the list is synchronized and query locks it while iterating.
 */
package de.torvatec.connected.lib.calendar;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.net.Uri;
import android.provider.CalendarContract;

import com.amap.api.services.core.Lookup;
import com.google.gson.JsonElement;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncAlarmReceiver;
import de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncService;
import de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** Calendar events with a place in the coming week become the user's calendar trips; a calendar change and the background alarm sync them again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class CalendarSyncTest {
    /** The device's calendar: event id, title, location, begin. */
    private static final List<Object[]> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private BackendStub server;

    /** The calendar provider of the device, answering from EVENTS. */
    public static final class DeviceCalendar extends ContentProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The first path segment selects the table. For instances, the URI's third and fourth
         * segments are taken as the window's begin and end in milliseconds. For example, with a
         * window from now to now plus seven days, an event one day ahead is kept and one ten days
         * ahead is skipped. For events, only the row whose id equals the first selection argument
         * is returned, so args must be non-null there. Attendees always come back empty, and any
         * other table returns every event. The projection must be non-null, because its length
         * sizes each row.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> path = uri.getPathSegments();
            boolean instances = "instances".equals(path.get(0));
            synchronized (EVENTS) {
                for (Object[] event : EVENTS) {
                    long begin = (Long) event[3];
                    if (instances && (begin < Long.parseLong(path.get(2)) || begin > Long.parseLong(path.get(3)))) continue;
                    if ("events".equals(path.get(0)) && !event[0].equals(args[0])) continue;
                    if ("attendees".equals(path.get(0))) continue;
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) row[i] = column(projection[i], event);
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        /**
         * Maps a requested column to a field of the event row. The end is the begin plus one hour
         * (3 600 000 ms), every event sits in calendar "1", and any unknown column reads as null.
         */
        private static Object column(String name, Object[] event) {
            switch (name) {
                case "event_id": case "_id": return event[0];
                case "title": return event[1];
                case "eventLocation": return event[2];
                case "calendar_id": return "1";
                case "begin": case "dtstart": return event[3];
                case "end": case "dtend": return (Long) event[3] + 3_600_000L;
                case "allDay": case "hasAttendeeData": return 0;
                default: return null;
            }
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
        // EVENTS is static, so it is cleared here; otherwise rows from an earlier test would leak
        // into this one. The provider is registered before login so that any calendar query the
        // login makes reaches it.
        CarConnectsTest.clearStore();
        EVENTS.clear();
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        Address office = new Address(Locale.US);
        office.setAddressLine(0, "Main St 1");
        office.setLatitude(48.1);
        office.setLongitude(11.5);
        // The geocoder is primed with one address at 48.1, 11.5 in its results.
        shadowOf(Lookup.geocoder(BaseApplication.INSTANCE)).setFromLocation(Collections.singletonList(office));
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anEventWithAPlaceBecomesATripUntilItIsRemoved() throws Exception {
        // One event is one day (86 400 000 ms) ahead and the other is ten days ahead, so only the
        // first falls inside a one-week window.
        EVENTS.add(new Object[] {"7", "Team meeting", "Main St 1", System.currentTimeMillis() + 86_400_000L});
        EVENTS.add(new Object[] {"9", "Conference", "Main St 1", System.currentTimeMillis() + 10 * 86_400_000L});
        grantCalendar();
        // The permission is granted before this second login, so the sync that follows the login
        // can read the calendar.
        LoggedInUser.logInAgain("ada@example.org", "secret123");
        assertTrue(idleTellingUntil(() -> tripNames().contains("Team meeting")));
        // Only the coming week becomes trips.
        assertTrue(!tripNames().contains("Conference"));

        // The event is removed from the calendar: the provider tells the app of the change, and the app drops its trip.
        List<String> local = new ArrayList<>();
        JourneyRepositoryContract journeys = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyRepositoryProvider");
        // The subscription watches the app's own trip list, not only the backend's. Each emission
        // replaces the contents of local while holding its lock.
        journeys.getTrips().subscribe(trips -> {
            synchronized (local) {
                local.clear();
                trips.forEach(trip -> local.add(trip.getName()));
            }
        });
        assertTrue(idleUntil(() -> local.contains("Team meeting")));
        // The app has saved the uploaded trip again as synced (a save still under way would bring the removed trip back).
        JourneyPersistence persistence = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyPersistenceProvider");
        assertTrue(idleUntil(() -> persistence.journeyOfflineActions().blockingGet().getSavedTrips().isEmpty()));
        // Clearing EVENTS stands for deleting the event, but the app is not told of it until
        // idleTellingUntil delivers a PROVIDER_CHANGED broadcast.
        EVENTS.clear();
        // A trip list the login fetched before the removal may land after it.
        assertTrue(idleTellingUntil(() -> !local.contains("Team meeting")));
    }

    /**
     * Idles until the condition holds, the provider telling of a change every few seconds, as it does on each change:
     * a sync that meets the login's sync still saving its trips may add nothing, and the next change syncs again.
     */
    private static boolean idleTellingUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // told starts at 0, so the first poll always broadcasts; after that there is at most one
        // broadcast per 3000 ms. A failed delivery is rethrown as an AssertionError, because the
        // lambda cannot throw checked exceptions.
        long[] told = {0};
        return idleUntil(() -> {
            if (System.currentTimeMillis() - told[0] > 3000) {
                told[0] = System.currentTimeMillis();
                try {
                    deliver(new Intent(Intent.ACTION_PROVIDER_CHANGED, CalendarContract.CONTENT_URI));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return condition.getAsBoolean();
        });
    }

    @Test
    public void grantingTheCalendarAndTheBackgroundAlarmSyncTheCalendar() throws Exception {
        // Here the login comes before the permission, so the sync has to be started by the grant
        // rather than by the login.
        LoggedInUser.logInAgain("ada@example.org", "secret123");
        EVENTS.add(new Object[] {"5", "Lunch", "Main St 1", System.currentTimeMillis() + 3_600_000L});
        grantCalendar();
        assertTrue(idleTellingUntil(() -> tripNames().contains("Lunch")));

        AlarmManager alarms = (AlarmManager) BaseApplication.INSTANCE.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm[] alarm = new ShadowAlarmManager.ScheduledAlarm[1];
        // Scans the scheduled alarms for a PendingIntent whose saved intent targets the alarm
        // receiver. If several match, the last one wins; polling continues until one is scheduled.
        assertTrue(idleUntil(() -> {
            for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(alarms).getScheduledAlarms()) {
                Intent intent = shadowOf(scheduled.operation).getSavedIntent();
                if (intent.getComponent() != null && BackgroundJourneyCalendarSyncAlarmReceiver.class.getName().equals(intent.getComponent().getClassName())) {
                    alarm[0] = scheduled;
                }
            }
            return alarm[0] != null;
        }));

        // The new event is two days ahead and is added after the first sync, so only a sync
        // started by the alarm can upload it.
        EVENTS.add(new Object[] {"8", "Dentist", "Main St 1", System.currentTimeMillis() + 2 * 86_400_000L});
        // The alarm's saved intent names its component, so deliver takes the getReceiverInfo path
        // and calls that single receiver.
        deliver(shadowOf(alarm[0].operation).getSavedIntent());
        Intent[] started = new Intent[1];
        // getNextStartedService consumes each intent it returns, so a started service of another
        // class is dropped and polling goes on. The assignment inside the condition keeps the
        // matching intent for building the service.
        assertTrue(idleUntil(() -> (started[0] = shadowOf(BaseApplication.INSTANCE).getNextStartedService()) != null
                && BackgroundJourneyCalendarSyncService.class.getName().equals(started[0].getComponent().getClassName())));
        // The alarm repeats: a pass that meets the login's sync still saving its trips may add nothing, a later one does.
        long[] synced = {0};
        assertTrue(idleUntil(() -> {
            if (System.currentTimeMillis() - synced[0] > 3000) {
                synced[0] = System.currentTimeMillis();
                // The service is built from the started intent and run with startCommand(flags 0,
                // startId 1), at most once every 3000 ms.
                Robolectric.buildService(BackgroundJourneyCalendarSyncService.class, started[0]).create().startCommand(0, 1);
            }
            return tripNames().contains("Dentist");
        }));
    }

    private List<String> tripNames() {
        List<String> names = new ArrayList<>();
        // Reads the trips of the current user's usid from the backend. The response must hold a
        // trips array whose items each have a name; if either is missing, this throws.
        JsonElement trips = LoggedInUser.get(server, "api/gateway/context/v2/motorist/" + BaseApplication.INSTANCE.getUserProfile().getUsid() + "/trips").getAsJsonObject().get("trips");
        trips.getAsJsonArray().forEach(t -> names.add(t.getAsJsonObject().get("name").getAsString()));
        return names;
    }

    /** The broadcast handed to each receiver that the app's manifest names for it, as the system delivers it. */
    private static void deliver(Intent intent) throws Exception {
        // An intent with a component goes only to that receiver; an implicit one goes to each
        // receiver that queryBroadcastReceivers matches. An empty list fails the assertion. Each
        // receiver is built by reflection through its no-argument constructor, and onReceive runs
        // synchronously on this thread with the application context.
        PackageManager packages = BaseApplication.INSTANCE.getPackageManager();
        List<String> receivers = new ArrayList<>();
        if (intent.getComponent() != null) {
            receivers.add(packages.getReceiverInfo(intent.getComponent(), 0).name);
        } else {
            for (ResolveInfo receiver : packages.queryBroadcastReceivers(intent, 0)) receivers.add(receiver.activityInfo.name);
        }
        assertTrue(!receivers.isEmpty());
        for (String receiver : receivers) {
            ((BroadcastReceiver) Class.forName(receiver).getDeclaredConstructor().newInstance()).onReceive(BaseApplication.INSTANCE, intent);
        }
    }

    /** The user grants the calendar permission; the app checks its permissions again after the prompt. */
    private static void grantCalendar() throws Exception {
        // The permission is granted on the shadow first, and only then is refreshPermissions
        // called; refreshing first would re-read a state without the grant.
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.READ_CALENDAR);
        PermissionsApi permissions = LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider");
        permissions.refreshPermissions();
    }
}
