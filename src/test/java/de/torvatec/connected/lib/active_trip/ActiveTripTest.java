/*
 * Drives the app's active-trip features end to end under Robolectric, against a backend stub that
 * is started and logged into before each test and stopped after it. Each test creates a trip to
 * the office through the journey coordinator. It then idles through idleUntil until the app
 * reacts: an activity or service start recorded by the shadow application, a posted notification,
 * or a change in the trip list the backend returns. Helpers read the user's trip ids from the
 * backend, start the ongoing-trip service from the intent the app itself issued, and drain started
 * activities to find one by class name.
 */
package de.torvatec.connected.lib.active_trip;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.active_trip.services.android.ActiveTripNotificationService;
import de.torvatec.connected.lib.active_trip.views.ActiveTripActivity;
import de.torvatec.connected.lib.bender.views.DebugCarCloudActivity;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** The active trip: its screen and bar, its ongoing and last-mile notifications, the screen opened when a trip starts, and the trip ended on arrival. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ActiveTripTest {
    /**
     * Backend for the current test; tripIds reads the user's trips from it and tearDown stops it.
     */
    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aTripThatStartsOpensTheActiveTripScreen() throws Exception {
        // The drawer is set up on its trips section first, so the trip is created while that
        // screen exists.
        Robolectric.buildActivity(NavigationDrawerActivity.class, tripsSection()).setup();
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);

        ShadowApplication app = Shadows.shadowOf(BaseApplication.INSTANCE);
        // A one-element array lets the lambda hand out the matching intent, since a lambda may
        // only capture effectively final locals.
        Intent[] opened = new Intent[1];
        // nextStarted consumes the shadow's queue of started activities, so intents that don't
        // match are dropped on each poll; the assert fails if the screen's intent never turns up.
        assertTrue(idleUntil(() -> (opened[0] = nextStarted(app, ActiveTripActivity.class.getName())) != null));
        // The screen is set up from the very intent the app sent, so that intent must be enough to
        // build it.
        ActivityController<ActiveTripActivity> screen = Robolectric.buildActivity(ActiveTripActivity.class, opened[0]).setup();
        // The trip travels wrapped with Parceler under the key the activity's companion holds;
        // unwrapping it must give back the trip just created.
        assertEquals(trip.getId(), ((Trip) org.parceler.Parcels.unwrap(opened[0].getParcelableExtra(
                ActiveTripActivity.Companion.access$readTripExtraKey(ActiveTripActivity.Companion)))).getId());
    }

    @Test
    public void anActiveTripHasAnOngoingNotification() throws Exception {
        ActiveTripNotificationService service = startTripAndItsNotificationService();

        // The foreground notification exists only once the service has handled its start, so the
        // test polls for it before reading it.
        assertTrue(idleUntil(() -> Shadows.shadowOf(service).getLastForegroundNotification() != null));
        Notification notification = Shadows.shadowOf(service).getLastForegroundNotification();
        // The title names the trip's destination, "Office".
        assertTrue(String.valueOf(Shadows.shadowOf(notification).getContentTitle()).contains("Office"));
    }

    @Test
    public void nearTheDestinationTheLastMileNotificationOpensTheWalkingRouteInTheMapApp() throws Exception {
        // Car cloud on, from the debug screen that also sends the walking hint; a map app that takes the walking route.
        DebugCarCloudActivity debug = Robolectric.buildActivity(DebugCarCloudActivity.class).setup().get();
        debug.findViewById(R.id.car_cloud_enable_switch).performClick();
        // Registers a resolver entry for exactly the route intent the route manager builds for the
        // office's coordinates, so the package manager reports an activity that handles that
        // intent.
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.autonavi.minimap";
        maps.activityInfo.name = "com.autonavi.minimap.Main";
        Shadows.shadowOf(BaseApplication.INSTANCE.getPackageManager()).addResolveInfoForIntent(
                new com.velmeto.api.services.RouteManager(BaseApplication.INSTANCE).getRouteIntent(LoggedInUser.office().getCoordinates()), maps);
        // Grants fine location, then has the app's permission service refresh, so the app reads
        // the grant before any location is simulated.
        Shadows.shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((PermissionsApi) LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider")).refreshPermissions();
        // The trip and its service start only after car cloud, the map entry and the permission
        // are in place.
        startTripAndItsNotificationService();

        // The user stands 0.0009 degrees (100 m) north of the office: the stand-in walks it in 80 s, 2 minutes.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.1009);
        here.setLongitude(11.5);
        here.setTime(System.currentTimeMillis());
        NotificationManager notifications = (NotificationManager) BaseApplication.INSTANCE.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are looked up by id, and the last-mile one uses the enum's value as its
        // id.
        int lastMile = NotificationType.CAR_CLOUD_LAST_MILE.getValue();
        // Each round sends the location again and taps the walking hint again, because the first
        // rounds may come before the service listens; the loop ends once a notification with that
        // id exists.
        assertTrue(idleUntil(() -> {
            Shadows.shadowOf((LocationManager) BaseApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            debug.findViewById(R.id.car_cloud_walking_hint_button).performClick();
            return Shadows.shadowOf(notifications).getNotification(lastMile) != null;
        }));
        Notification notification = Shadows.shadowOf(notifications).getNotification(lastMile);
        // The expected text is built from the app's own string resource, with the destination name
        // and 2 minutes filled in.
        assertEquals(BaseApplication.INSTANCE.getString(R.string.car_cloud_d2dnavigation_lastmile_notification_message, "Office", 2),
                String.valueOf(Shadows.shadowOf(notification).getContentText()));

        ShadowApplication app = Shadows.shadowOf(BaseApplication.INSTANCE);
        // Drains every activity started so far, so the next read returns the one the notification
        // tap starts.
        while (app.getNextStartedActivity() != null) { }
        // Sending the content intent acts as a tap; the shadow records the activity it starts.
        notification.contentIntent.send();
        Intent route = app.getNextStartedActivity();
        // The route goes to the package registered above, and its data names the office at 48.1,
        // 11.5 as the destination, not the user's position.
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString().contains("dlat=48.1&dlon=11.5"));
    }

    @Test
    public void theTripEndsWhenTheCarArrivesAtItsDestination() throws Exception {
        // The drawer is kept because its injected event bus is reached through it further down.
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class, tripsSection()).setup().get();
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);
        // Waits until the backend lists the trip, so its later absence can only come from the
        // arrival.
        assertTrue(idleUntil(() -> tripIds().contains(trip.getId())));

        // A status whose last known position, 48.1003 and 11.5002, lies just beside the office at
        // 48.1 and 11.5.
        A4AVehicleStatus status = new A4AVehicleStatus("WBA00000000000001");
        status.setLastKnownLocationLat(48.1003);
        status.setLastKnownLocationLong(11.5002);
        // The car connection posts each status it reads on the app's event bus, as the drawer has it injected.
        java.lang.reflect.Field bus = NavigationDrawerActivity.class.getDeclaredField("eventRelay");
        // The field is private, so reflection opens it before the status is posted.
        bus.setAccessible(true);
        ((de.torvatec.connected.lib.common.event_bus.EventBus<Object>) bus.get(drawer)).post(status);

        // Arrival must remove the trip from the backend, and after that a notification must be
        // posted.
        assertTrue(idleUntil(() -> !tripIds().contains(trip.getId())));
        NotificationManager notifications = (NotificationManager) BaseApplication.INSTANCE.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(idleUntil(() -> Shadows.shadowOf(notifications).getAllNotifications().size() > 0));
    }

    @Test
    public void theScreenEndsTheTripAndItsBarNamesTheDestination() throws Exception {
        // No drawer is opened here; the screen is built straight from its own createIntent for the
        // trip.
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);
        assertTrue(idleUntil(() -> tripIds().contains(trip.getId())));
        ActiveTripActivity screen = Robolectric.buildActivity(ActiveTripActivity.class,
                ActiveTripActivity.createIntent(BaseApplication.INSTANCE, trip)).setup().get();

        LinearLayout destinations = screen.findViewById(R.id.destinations_container);
        // The destination views appear only later, so the test waits for a child before it reads
        // the first one.
        assertTrue(idleUntil(() -> destinations.getChildCount() > 0));
        assertEquals("Office", ((TextView) destinations.getChildAt(0)).getText().toString());

        screen.findViewById(R.id.end_active_trip_button).performClick();
        // The end button alone must remove the trip from the backend.
        assertTrue(idleUntil(() -> !tripIds().contains(trip.getId())));
    }

    private java.util.List<String> tripIds() {
        java.util.List<String> ids = new java.util.ArrayList<>();
        // Reads the motorist's trip list, keyed by the profile's usid, and collects each trip's
        // "id".
        LoggedInUser.get(server, "api/gateway/context/v2/motorist/" + BaseApplication.INSTANCE.getUserProfile().getUsid() + "/trips").getAsJsonObject().getAsJsonArray("trips")
                .forEach(t -> ids.add(t.getAsJsonObject().get("id").getAsString()));
        return ids;
    }

    /** Creates a trip to the office with the drawer open, and starts the ongoing trip service as the app asks for it. */
    private static ActiveTripNotificationService startTripAndItsNotificationService() throws Exception {
        // Uses the same drawer-first setup as the screen test, so the app asks for the service
        // itself.
        Robolectric.buildActivity(NavigationDrawerActivity.class, tripsSection()).setup();
        BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);

        ShadowApplication app = Shadows.shadowOf(BaseApplication.INSTANCE);
        Intent[] started = new Intent[1];
        // Each poll consumes one started service intent, and the condition holds only when that
        // intent is the notification service; other services are skipped.
        assertTrue(idleUntil(() -> (started[0] = app.getNextStartedService()) != null
                && ActiveTripNotificationService.class.getName().equals(started[0].getComponent().getClassName())));
        // Runs create and then a start command with flags 0 and start id 1, the order the system
        // uses to start a service.
        return Robolectric.buildService(ActiveTripNotificationService.class, started[0]).create().startCommand(0, 1).get();
    }

    /** The drawer as the app opens it on its trips section. */
    private static Intent tripsSection() {
        return NavigationDrawerActivity.createIntent(BaseApplication.INSTANCE, R.id.next_trips_drawer_item);
    }

    private static Intent nextStarted(ShadowApplication app, String activity) {
        // Consumes started activities until one's component matches or the queue is empty; intents
        // without a component and non-matching ones are lost to later calls.
        for (Intent intent = app.getNextStartedActivity(); intent != null; intent = app.getNextStartedActivity()) {
            if (intent.getComponent() != null && activity.equals(intent.getComponent().getClassName())) return intent;
        }
        return null;
    }
}
