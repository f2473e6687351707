/*
 * Checks that a remote command's status reaches the user as a notification, under Robolectric. The
 * test starts the backend server, logs a user in through the app's own services and reads the
 * first vehicle's VIN from the repository. It then runs the command service's lockDoors for that
 * VIN. Once the command stream ends, exactly one notification must be shown, with the unlock
 * title, the executed text and a content intent for the drawer screen. await is the shared wait
 * that idles the main looper until an observer ends.
 */
package de.torvatec.connected.lib.notifications;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import java.util.List;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A remote command shows its status as a notification that opens the app's drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class RemoteCommandNotificationTest {

    /**
     * Idles the main looper for up to 300 rounds of about 50 ms, so work the app posts back to it
     * runs. It then fails on any error and returns all values, which is an empty list if the
     * stream never ended in time.
     */
    private static <T> List<T> await(TestObserver<T> observer) throws InterruptedException {
        for (int i = 0; i < 300 && !observer.isTerminated(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        observer.assertNoErrors();
        return observer.values();
    }

    @Test
    public void executedUnlockIsShownAndOpensTheDrawer() throws Exception {
        BackendStub backend = null;
        // The server starts before the try, so a failed start never reaches the stop in finally
        // with a null backend.
        backend = LoggedInUser.startBackend();
        try {
            AppComponent component = AppInjector.get().getAppComponent();
            LoggedInUser.logIn("ada@example.org", "secret123");
            VehicleRepository vehicleRepository = provided(component, "vehicleServiceProvider");
            RemoteCommandService remoteCommandService = provided(component, "remoteFunctionsServiceProvider");
            // take(1) ends the stream after the first vehicle list, so the result holds at most
            // that one list.
            List<List<ConnectedVehicle2>> vehicles = await(vehicleRepository.fetchVehicles((list, attempt) -> true).take(1).test());
            // The first vehicle of the first list; if nothing arrived, this fails with an index
            // error.
            String vin = vehicles.get(0).get(0).getVin();

            // The command service's lockDoors sends the unlock (see RemoteFunctionsService).
            List<ExecutionStatus> statuses = await(remoteCommandService.lockDoors(vin).test());

            // The manager is read right after the command stream ended, with no further idling, so
            // the notification must already be posted by then.
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
            // Exactly one, so any other notification posted during login, the vehicle load or the
            // command fails the test.
            assertEquals(1, shown.size());
            Notification notification = shown.get(0);
            assertEquals("Car area unlock", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
            assertEquals("Remote service generic executed", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
            // The content intent's saved Intent must name the drawer screen, so a tap on the
            // notification opens the drawer.
            assertEquals(NavigationDrawerActivity.class.getName(),
                    Shadows.shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        } finally {
            // Stops the server even when an assertion failed, so the next test can bind the port.
            backend.stop();
        }
    }
}
