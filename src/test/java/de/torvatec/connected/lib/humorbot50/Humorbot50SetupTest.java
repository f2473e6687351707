/*
 * Checks how the started app configures the embedded web-app SDK after login. The SDK's
 * configuration must carry the brand and the gateway API key from resources, and hand back the
 * signed-in user's usid through a callback. When asked for a token, it starts the gateway token
 * refresh service. The test finds that service's start intent among the application's started
 * services and runs the service by hand. It then pumps the main looper until the callback delivers
 * a token equal to the profile's access token. Both callbacks push into one bounded queue that the
 * test polls with timeouts.
 */
package de.torvatec.connected.lib.humorbot50;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import de.prinolix.bmw.humorbot50.HumorBotSdk;
import de.prinolix.bmw.humorbot50.config.Configuration;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.GatewayTokenRefreshIntentService;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The embedded web-app SDK as the started app sets it up: its keys, the signed-in user and a gateway token refreshed on demand. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class Humorbot50SetupTest {

    @Test
    public void webAppsGetTheAppsKeysTheUserAndAFreshGatewayToken() throws Exception {
        BackendStub backend = null;
        backend = LoggedInUser.startBackend();
        // try/finally so the stub is stopped even when an assertion fails.
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppComponent component = AppInjector.get().getAppComponent();
            LoggedInUser.logIn("ada@example.org", "secret123");
            // Looked up after login, so the profile holds the signed-in user's usid and token.
            UserProfile profile = provided(component, "userProfileProvider");

            // The SDK's singleton configuration, as the app's start-up left it.
            Configuration configuration = HumorBotSdk.INSTANCE.getConfiguration();
            assertEquals(Configuration.Brand.BMW, configuration.getBrand());
            assertEquals(app.getString(R.string.GATEWAY_API_KEY), configuration.getGatewayApiKeyHeaderValue());

            // Capacity two, one slot per callback; add throws IllegalStateException if a third
            // answer arrived while both were still unread.
            BlockingQueue<String> answers = new ArrayBlockingQueue<>(2);
            // The callbacks return Unit because the SDK takes Kotlin function types.
            configuration.getDynamic().provideUsid(usid -> {
                answers.add(usid);
                return Unit.INSTANCE;
            });
            // poll waits up to 5 s and answers null on timeout, which then fails the equality.
            assertEquals(profile.getUsid(), answers.poll(5, TimeUnit.SECONDS));

            configuration.getDynamic().performGatewayTokenRefresh(token -> {
                // String.valueOf turns a null token into the text "null", which the later
                // assertFalse rejects.
                answers.add(String.valueOf(token));
                return Unit.INSTANCE;
            });
            // The refresh runs in the gateway token service that the app starts for it.
            Intent refresh = null;
            // Up to 100 rounds 50 ms apart, about 5 s. Each round drains the started-service queue
            // until the refresh intent turns up; other started services are consumed and skipped.
            for (int i = 0; i < 100 && refresh == null; i++) {
                Thread.sleep(50);
                for (Intent started = Shadows.shadowOf(app).getNextStartedService(); started != null && refresh == null;
                        started = Shadows.shadowOf(app).getNextStartedService()) {
                    if (started.getComponent().getClassName().equals(GatewayTokenRefreshIntentService.class.getName())) refresh = started;
                }
            }
            // Robolectric only records started services, so the service is built from the captured
            // intent and given one start command with flags 0 and start id 1.
            Robolectric.buildService(GatewayTokenRefreshIntentService.class, refresh).create().startCommand(0, 1);
            String token = null;
            // Up to 200 rounds of 50 ms, about 10 s. Each round drains the main looper so posted
            // callbacks can run, then polls the queue.
            for (int i = 0; i < 200 && token == null; i++) {
                ShadowLooper.idleMainLooper();
                token = answers.poll(50, TimeUnit.MILLISECONDS);
            }
            assertNotNull(token);
            assertFalse("null".equals(token));
            // The token handed to the SDK must be the one the profile now holds.
            assertEquals(token, profile.getAccessToken());
        } finally {
            backend.stop();
        }
    }
}
