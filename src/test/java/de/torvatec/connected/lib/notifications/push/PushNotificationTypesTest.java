/*
 * Delivers push messages of several types to the app's messaging service and checks each resulting
 * notification's title, its text and the activity its tap opens. The static helpers share one
 * path: deliver runs a full service lifecycle for one intent, shown reads the notification
 * manager's shadow, text reads one extra, and opened unwraps the content PendingIntent. Only the
 * vehicle test needs a logged-in user and fetched vehicles, so it alone starts the backend and
 * polls the main looper. The other tests read the notification right after delivery.
 */
package de.torvatec.connected.lib.notifications.push;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.notifications.push.internal.services.FirebaseCloudMessagingListenerService;
import de.torvatec.connected.lib.startup.views.StartupActivity;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import java.util.List;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Each kind of push message the app's messaging service receives shows its notification, which opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class PushNotificationTypesTest {

    /**
     * Create, one start command and destroy run in order on the calling thread, so anything the
     * service posts during the command can be read once this returns.
     */
    private static void deliver(Intent message) {
        Robolectric.buildService(FirebaseCloudMessagingListenerService.class, message).create().startCommand(0, 1).destroy();
    }

    /**
     * Returns every notification the application's notification manager holds. Counts in the tests
     * therefore include anything posted earlier in the same test.
     */
    private static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications();
    }

    /**
     * A missing extra becomes the text "null", so a lookup of an absent key fails the assertion
     * instead of throwing.
     */
    private static String text(Notification notification, String key) {
        return String.valueOf(notification.extras.getCharSequence(key));
    }

    /** The activity the notification's tap opens. */
    private static Intent opened(Notification notification) {
        // The shadow returns the intent the PendingIntent was made from, so the target component
        // and extras can be read without sending it.
        return Shadows.shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void vehicleMessageShowsTheChargeLevelOfTheActiveVehicle() throws Exception {
        BackendStub backend = null;
        // The backend is started outside the try, so if starting throws, finally is never reached
        // and stop is not called on null.
        backend = LoggedInUser.startBackend();
        try {
            AppComponent component = AppInjector.get().getAppComponent();
            LoggedInUser.logIn("ada@example.org", "secret123");
            VehicleRepository vehicles = provided(component, "vehicleServiceProvider");
            // The lambda returns true whatever it is given. firstOrError reduces the stream to its
            // first emission, which the TestObserver records as the value counted below.
            TestObserver<?> fetched = vehicles.fetchVehicles((list, attempt) -> true).firstOrError().test();
            // Polls up to 100 rounds of main-looper idling plus a 50 ms sleep, about five seconds
            // in all. It ends early once the vehicles arrive and does not fail on timeout itself.
            for (int i = 0; i < 100 && fetched.valueCount() == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }

            deliver(new Intent().putExtra("type", "vehicle").putExtra("message", "SID_CE_BMWIREMOTE_NOTIFICATION_FULL_CHARGE_UPDATE_SOC_ONLY"));
            // This test waits for the first notification with the same bounded poll instead of
            // reading it right after delivery.
            for (int i = 0; i < 100 && shown().isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals(1, shown().size());
            // The stand-in's car reports 64 % charge.
            assertEquals("Battery charged to 64%.", text(shown().get(0), Notification.EXTRA_TEXT));
            // Like a time-to-leave notification, the vehicle notification's tap opens the startup
            // activity.
            assertEquals(StartupActivity.class.getName(), opened(shown().get(0)).getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void timeToLeaveNotificationOpensTheStartScreenWithItsTrip() {
        deliver(new Intent().putExtra("type", "timeToLeave").putExtra("message", "Leave now").putExtra("tripId", "trip-7"));
        // shown().get(0) has no size check, so if nothing was posted the test fails here with an
        // IndexOutOfBoundsException.
        Intent start = opened(shown().get(0));
        assertEquals(StartupActivity.class.getName(), start.getComponent().getClassName());
        // The tripId extra of the push message must reach the startup activity under
        // StartupActivity.EXTRA_TRIP_ID.
        assertEquals("trip-7", start.getStringExtra(StartupActivity.EXTRA_TRIP_ID));
    }

    @Test
    public void smartAccessServicePackageExpiryIsShown() {
        // The message extra "expiry" is not the expected text. The test expects the
        // SERVICE_PACKAGE_EXPIRING_SOON type inside the customProperties JSON string to produce
        // the expiring-soon title and text below.
        deliver(new Intent().putExtra("type", "smacc").putExtra("message", "expiry")
                .putExtra("customProperties", "{\"smartAccessNotificationType\":\"SERVICE_PACKAGE_EXPIRING_SOON\",\"ownerName\":\"Ada\",\"model\":\"X5\",\"vin\":\"WBA1\"}"));
        Notification notification = shown().get(0);
        assertEquals("Smart access digital key", text(notification, Notification.EXTRA_TITLE));
        assertEquals("Smart access notification service package expires soon", text(notification, Notification.EXTRA_TEXT));
        // Only the ending of the class name is checked, so the assertion holds whatever package
        // that activity is in.
        assertTrue(opened(notification).getComponent().getClassName().endsWith("DeviceNotCompatibleActivity"));
    }

    @Test
    public void remoteSoftwareUpdateMessageOpensTheUpdateScreen() {
        // Here the notification text is the message extra itself and the title is fixed. The
        // action and customProperties travel with the message.
        deliver(new Intent().putExtra("type", "remoteSoftwareUpdate").putExtra("message", "A software update is ready")
                .putExtra("action", "vehicles/WBA1").putExtra("customProperties", "{\"phase\":\"UPDATE_AVAILABLE\",\"requestId\":\"r1\"}"));
        Notification notification = shown().get(0);
        assertEquals("Remote software update notification", text(notification, Notification.EXTRA_TITLE));
        assertEquals("A software update is ready", text(notification, Notification.EXTRA_TEXT));
        assertTrue(opened(notification).getComponent().getClassName().endsWith("RsuActivity"));
    }
}
