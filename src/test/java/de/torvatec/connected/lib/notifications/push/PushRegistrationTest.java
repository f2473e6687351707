/*
 * Checks push registration around login and logout against a running backend stub. setUp starts
 * the backend and logs a user in before each test, tearDown stops it, and the component read in
 * setUp supplies the profile, motorist API and auth service that the tests pull out by provider
 * name. The first test runs the registration service the login asked to start, then polls the
 * backend until this device's token is listed as a logged-in agent. It then logs out and expects
 * that same service to be stopped. The second test shows a notification and expects an
 * unauthorized logout to clear it.
 */
package de.torvatec.connected.lib.notifications.push;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.notifications.push.internal.services.BmwInstanceIdListenerService;
import de.torvatec.connected.lib.notifications.push.internal.services.FirebaseCloudMessagingListenerService;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** The push registration the started app runs at login and ends at logout, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class PushRegistrationTest {
    private BackendStub backend;
    /**
     * The running application's injected graph, read once per test in setUp.
     */
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        component = AppInjector.get().getAppComponent();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls up to 100 rounds of main-looper idling plus a 50 ms sleep, about five seconds, then
     * asserts once more so that a condition still false fails the test.
     */
    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.get());
    }

    /** The started services the app asked for, up to the registration service. */
    private static Intent started(ShadowApplication app, Class<?> service) {
        // Drains the queue of started-service intents and returns the first whose component
        // matches. Intents before it are consumed and lost, and null comes back if none matches.
        for (Intent intent = app.getNextStartedService(); intent != null; intent = app.getNextStartedService()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName())) return intent;
        }
        return null;
    }

    @Test
    public void loginStartsTokenRegistrationWhichTheBackendKeepsAndLogoutStopsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(app);
        // Robolectric records service starts without running them, so the test runs the recorded
        // intent itself two lines down.
        Intent registration = started(shadow, BmwInstanceIdListenerService.class);
        assertTrue("login starts the registration service", registration != null);
        Robolectric.buildService(BmwInstanceIdListenerService.class, registration).create().startCommand(0, 1).destroy();

        UserProfile profile = provided(component, "userProfileProvider");
        IMotoristApi motorist = provided(component, "motoristApiProvider");
        // The token is read after the registration service has run. It is compared with each
        // agent's pushHandle below.
        String token = FirebaseInstanceId.getInstance().getToken();
        await(() -> {
            // blockingGet waits on this thread for the backend's answer. The await loop idles the
            // looper between tries.
            List<Object> agents = motorist.getUserAgents(profile.getUsid()).blockingGet();
            for (Object agent : agents) {
                // Each agent is read as a raw map, so the keys pushHandle and sessionState must
                // match exactly what the backend returns.
                Map<?, ?> fields = (Map<?, ?>) agent;
                if (token.equals(fields.get("pushHandle")) && "LOGGED_IN".equals(fields.get("sessionState"))) return true;
            }
            return false;
        });

        AuthService auth = provided(component, "authenticationServiceProviderProvider");
        // blockingAwait waits until the logout completes, so the stop request is already recorded
        // when it is read next.
        auth.execute(LoginRequest.USER_SELECTED_LOGOUT).blockingAwait();
        // Takes the oldest recorded stop. If logout stopped some other service first, the
        // class-name check fails, and if nothing was stopped this throws a NullPointerException.
        Intent stopped = shadow.getNextStoppedService();
        assertEquals(BmwInstanceIdListenerService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheShownNotifications() throws Exception {
        Intent message = new Intent()
                .putExtra("type", "timeToLeave")
                .putExtra("message", "Leave now for your 9:00 meeting")
                .putExtra("tripId", "trip-1");
        // The notification is posted while the user logged in by setUp is still logged in.
        Robolectric.buildService(FirebaseCloudMessagingListenerService.class, message).create().startCommand(0, 1).destroy();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());

        AuthService auth = provided(component, "authenticationServiceProviderProvider");
        // This logout uses USER_UNAUTHORIZED rather than USER_SELECTED_LOGOUT. The notifications
        // may be cleared only after the call completes, so the check polls instead of asserting at
        // once.
        auth.execute(LoginRequest.USER_UNAUTHORIZED).blockingAwait();
        await(() -> Shadows.shadowOf(manager).getAllNotifications().isEmpty());
    }
}
