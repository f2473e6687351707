/*
 * Each test starts a local backend, logs a user in, gets a sender from the app's component, sends
 * one message, and waits for the sender's first result. It then checks the backend's notification
 * list for the matching entry. await idles the main looper until the observer holds a value, and
 * sent() reads the notifications through the driver API for the profile's usid.
 */
package de.torvatec.connected.lib.twilio;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.apis.driver.IDriverApi;
import de.torvatec.connected.lib.apis.driver.notification.Notification;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.mailjet.MailSender;
import de.torvatec.connected.lib.mailjet.SendResult;
import de.torvatec.connected.lib.messaging.DeliveryStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** An SMS (notify others, share ETA) and a meeting e-mail sent through the gateway by the started app's senders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class GatewayMessagingTest {
    private BackendStub backend;
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        component = AppInjector.get().getAppComponent();
        // Logging in in setup means the senders and the notification list used by the tests act
        // for this user.
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T await(TestObserver<T> observer) throws InterruptedException {
        // The loop allows at most 200 rounds of about 50 ms each and stops at the first value
        // received.
        for (int i = 0; i < 200 && observer.valueCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // An error from the sender fails here; if no value arrives and no error occurs, get(0)
        // throws IndexOutOfBoundsException instead.
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** What the backend reports having sent for the user (title, then text). */
    private List<String> sent() throws Exception {
        IDriverApi driver = provided(component, "driverApiProvider");
        UserProfile profile = provided(component, "userProfileProvider");
        List<String> sent = new ArrayList<>();
        // blockingGet waits for the backend's list of notifications for the logged-in user's usid.
        for (Notification notification : driver.getNotifications(profile.getUsid()).blockingGet()) {
            sent.add(notification.title() + ": " + notification.subtitle());
        }
        return sent;
    }

    @Test
    public void smsReachesTheGatewayAndCountsAsDelivered() throws Exception {
        MessagingService sms = provided(component, "messagingServiceProvider");
        // The send must complete with DeliveryStatus.SUCCESS before the backend's list is checked.
        assertEquals(DeliveryStatus.SUCCESS, await(sms.sendMessage("+85291234567", "I will arrive at 9:40").test()));
        assertTrue(sent().contains("Message sent: I will arrive at 9:40"));
    }

    @Test
    public void meetingEmailReachesTheGatewayAndCountsAsSent() throws Exception {
        MailSender mail = provided(component, "mailJetSenderProvider");
        // The meeting has a single attendee; 0 and null are passed to its constructor as they are.
        List<de.torvatec.connected.lib.calendar.models.CalendarEventAttendee> attendees = Collections.singletonList(
                new de.torvatec.connected.lib.calendar.models.CalendarEventAttendee("Bo", "bo@example.org", 0, null));
        assertEquals(SendResult.SUCCESS, await(mail.sendEmail(attendees, "Running late", "I will be 10 minutes late.").test()));
        // The e-mail's subject appears as the notification's subtitle after the "E-mail sent"
        // title.
        assertTrue(sent().contains("E-mail sent: Running late"));
    }
}
