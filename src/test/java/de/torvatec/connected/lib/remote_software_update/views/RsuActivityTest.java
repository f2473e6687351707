/*
 * Signs a user in against a fresh local backend and has the backend offer that user's car a
 * software update. The test then delivers a remote software update push to the app's messaging
 * listener service as intent extras. It waits for the resulting notification and checks that the
 * notification opens RsuActivity. It then launches RsuActivity with that notification's intent,
 * waits for the car's current software version from the backend, and checks that the transfer
 * button's label changes from Download to Pause after the click.
 */
package de.torvatec.connected.lib.remote_software_update.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.notifications.push.internal.services.FirebaseCloudMessagingListenerService;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** An update push opens the software-update screen, which shows the car's software from the backend; the user starts the download. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class RsuActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // A new backend for each test, stopped in tearDown, so no offered update carries over.
        backend = LoggedInUser.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void updatePushOpensTheScreenWithTheCarsSoftwareAndStartsTheDownload() throws Exception {
        String vin = LoggedInUser.signIn("rsu@example.org").getVin();
        // The backend offers the car an update and pushes that to the app, which shows it as a notification.
        backend.offerSoftwareUpdate(vin);
        // The extras carry the push: its type selects the software update handling, action names
        // the vehicle, and customProperties gives the phase and request id as JSON.
        Intent push = new Intent().putExtra("type", "remoteSoftwareUpdate").putExtra("message", "A new software for your car")
                .putExtra("action", "vehicles/" + vin).putExtra("customProperties", "{\"phase\":\"UPDATE_AVAILABLE\",\"requestId\":\"r1\"}");
        // The listener service is created, started once with the push intent and destroyed again.
        Robolectric.buildService(FirebaseCloudMessagingListenerService.class, push).create().startCommand(0, 1).destroy();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted after other work on the looper, so the test polls until
        // one appears.
        assertTrue(LoggedInUser.idleUntil(() -> !Shadows.shadowOf(manager).getAllNotifications().isEmpty()));
        // The intent saved in the notification's content PendingIntent is the one a tap would
        // launch.
        Intent opened = Shadows.shadowOf(Shadows.shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(RsuActivity.class.getName(), opened.getComponent().getClassName());

        // Starting the screen with exactly that intent keeps whatever it carries for the screen.
        RsuActivity screen = Robolectric.buildActivity(RsuActivity.class, opened).setup().get();
        assertTrue(LoggedInUser.idleUntil(() -> screen.findViewById(R.id.current_version) != null
                && "S15A-20-07-550".equals(((TextView) screen.findViewById(R.id.current_version)).getText().toString())));
        Button transfer = screen.findViewById(R.id.transfer_button);
        assertEquals("Download", transfer.getText().toString());
        transfer.performClick();
        // The label changes from Download to Pause, which shows the screen moved into the
        // downloading state.
        assertTrue(LoggedInUser.idleUntil(() -> "Pause".equals(transfer.getText().toString())));
    }
}
