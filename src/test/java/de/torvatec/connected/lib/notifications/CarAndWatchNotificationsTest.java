/*
 * Covers two notification paths under Robolectric. The first test announces a car accessory with a
 * broadcast and finds the BtService start among the services the app started. It then runs that
 * service itself and checks the title of its foreground notification and the screen its tap opens.
 * The second test starts the backend server, pairs a watch peer with the Gear provider service,
 * logs a user in and reads the first vehicle's VIN. It sends a horn request for that VIN from the
 * watch and runs the main looper until the horn notification shows its executed text.
 */
package de.torvatec.connected.lib.notifications;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.sysalio.connected.Connected;
import com.sysalio.connected.core.services.accessory.BtService;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.gear_watch.providers.GearAppServiceProvider;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.startup.views.StartupActivity;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import java.nio.charset.StandardCharsets;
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

/** The car connection's foreground notification, and the watch's remote command result shown on the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class CarAndWatchNotificationsTest {

    @Test
    public void connectedCarKeepsAForegroundNotificationThatOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_ATTACHED")
                .setPackage(app.getPackageName())
                .putExtra("EXTRA_BRAND", Connected.sBrand.name())
                .putExtra("EXTRA_HOST", "127.0.0.1")
                .putExtra("EXTRA_PORT", 4004)
                .putExtra("EXTRA_INSTANCE_ID", 1));
        // Broadcasts are delivered on the main looper; idling it lets the receiver run and start
        // its services before the queue is read.
        ShadowLooper.idleMainLooper();

        Intent foreground = null;
        // Each getNextStartedService call removes one intent, so the loop drains the queue; if
        // BtService was started more than once, the last start is kept.
        for (Intent started = Shadows.shadowOf(app).getNextStartedService(); started != null;
                started = Shadows.shadowOf(app).getNextStartedService()) {
            if (BtService.class.getName().equals(started.getComponent().getClassName())) foreground = started;
        }
        assertNotNull(foreground);
        // Robolectric records a service start without running the service, so the service is built
        // from the captured intent. It is then taken through onCreate and onStartCommand, with
        // flags 0 and start id 1, so that it posts its foreground notification.
        BtService service = Robolectric.buildService(BtService.class, foreground).create().startCommand(0, 1).get();

        // The notification most recently passed to startForeground on this service.
        Notification notification = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals("A4A notification", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The content intent is a PendingIntent; its shadow keeps the wrapped Intent, whose
        // component names the screen a tap opens.
        assertEquals(StartupActivity.class.getName(),
                Shadows.shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void hornFromTheWatchIsReportedOnThePhone() throws Exception {
        BackendStub backend = null;
        // The server starts before the try, so a failed start never reaches the stop in finally
        // with a null backend.
        backend = LoggedInUser.startBackend();
        try {
            SAPeerAgent watch = new SAPeerAgent();
            // The watch side is a peer agent paired with a provider service that has only been
            // taken through onCreate.
            watch.requestServiceConnection(Robolectric.buildService(GearAppServiceProvider.class).create().get());
            AppComponent component = AppInjector.get().getAppComponent();
            // logIn creates the account and logs in, so the vehicle list below belongs to this
            // user.
            LoggedInUser.logIn("ada@example.org", "secret123");
            VehicleRepository vehicles = provided(component, "vehicleServiceProvider");
            // take(1) ends the observer after the first list, so the loop below can stop as soon
            // as that list arrives.
            TestObserver<List<ConnectedVehicle2>> fetched = vehicles.fetchVehicles((list, attempt) -> true).take(1).test();
            // Up to 100 rounds of about 50 ms each. Work that the responses post to the main
            // looper runs only when the looper is idled here.
            for (int i = 0; i < 100 && !fetched.isTerminated(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            // The loop above asserts nothing, so a list that never arrived fails here with an
            // index error.
            String vin = fetched.values().get(0).get(0).getVin();

            // The horn request names this user's first vehicle by its VIN under active_vehicle.id
            // and is sent as UTF-8 bytes.
            watch.send(1988, ("{\"request_type\":\"REMOTE_HORN\",\"payload\":{\"active_vehicle\":{\"id\":\"" + vin + "\"}}}")
                    .getBytes(StandardCharsets.UTF_8));

            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            boolean reported = false;
            // Up to 300 rounds of about 50 ms each. Every pass checks all shown notifications, and
            // |= keeps a match once one has been found.
            for (int i = 0; i < 300 && !reported; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                for (Notification shown : Shadows.shadowOf(manager).getAllNotifications()) {
                    // The command's notification, once the car has executed it.
                    reported |= "Remote service horn".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))
                            && "Remote service generic executed".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
                }
            }
            assertTrue(reported);
        } finally {
            // Stops the server even when an assertion failed, so the next test can bind the port.
            backend.stop();
        }
    }
}
