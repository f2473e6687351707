package de.torvatec.connected.lib.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.sysalio.connected.Connected;
import com.sysalio.connected.core.services.accessory.BtService;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.startup.views.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The car connection's foreground notification. */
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
        ShadowLooper.idleMainLooper();

        Intent foreground = null;
        for (Intent started = Shadows.shadowOf(app).getNextStartedService(); started != null;
                started = Shadows.shadowOf(app).getNextStartedService()) {
            if (BtService.class.getName().equals(started.getComponent().getClassName())) foreground = started;
        }
        assertNotNull(foreground);
        BtService service = Robolectric.buildService(BtService.class, foreground).create().startCommand(0, 1).get();

        Notification notification = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals("A4A notification", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(StartupActivity.class.getName(),
                Shadows.shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
