/*
 * Delivers one push message as an intent to the app's messaging service under Robolectric, then
 * checks that exactly one notification appears and that it carries the message text. The service
 * is built, created, given one start command and destroyed before the notification manager's
 * shadow is read, with no looper idling in between, so the test passes only if the notification is
 * posted during that start command.
 */
package de.torvatec.connected.lib.notifications.push;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.notifications.push.internal.services.FirebaseCloudMessagingListenerService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A push message delivered to the app's messaging service shows as the app's notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class PushMessageShowsNotificationTest {

    @Test
    public void timeToLeaveMessageShowsItsText() {
        Intent message = new Intent()
                .putExtra("type", "timeToLeave")
                .putExtra("message", "Leave now for your 9:00 meeting")
                .putExtra("tripId", "trip-1");
        // The start command uses flags 0 and start id 1; destroy follows at once, so the service's
        // whole lifecycle has run before the check.
        Robolectric.buildService(FirebaseCloudMessagingListenerService.class, message)
                .create().startCommand(0, 1).destroy();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // String.valueOf turns a missing text extra into the string "null" rather than throwing,
        // so the assertion fails with a readable value.
        assertEquals("Leave now for your 9:00 meeting",
                String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
