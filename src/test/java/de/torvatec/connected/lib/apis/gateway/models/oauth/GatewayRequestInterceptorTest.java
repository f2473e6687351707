/*
 * Builds a logged-in state by hand, then checks that a gateway call the backend answers with a
 * forced upgrade publishes the upgrade URL on the component's forced-upgrade subject. setUp
 * creates an account inside BackendState and issues its tokens by reflection, then stores the
 * token pair in the component's UserProfile. The test subscribes to the subject before making the
 * call, so the single emission is recorded.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;

import de.torvatec.backendstub.BackendState;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeResponse;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.subjects.Subject;

/** The gateway client the app's component builds, against the backend stand-in: forced upgrade on 403. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class GatewayRequestInterceptorTest {
    private BackendStub backend;
    private AppComponent component;
    private IGatewayApi gateway;
    private UserProfile profile;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        component = AppInjector.get().getAppComponent();
        // An activated account in the backend and its gateway tokens in the profile, as a login leaves them.
        Method createAccount = BackendState.class.getDeclaredMethod("createAccount", String.class, boolean.class, String.class, String.class);
        createAccount.setAccessible(true);
        Object account = createAccount.invoke(backend.state(), "ada@example.org", false, "BMW", "secret123");
        Method issue = BackendState.class.getDeclaredMethod("issue", account.getClass(), boolean.class);
        issue.setAccessible(true);
        // The array's order matters: element 0 goes to setAccessToken and element 1 to
        // setRefreshToken.
        String[] tokens = (String[]) issue.invoke(backend.state(), account, false);
        gateway = provided(component, "gatewayApiProvider");
        profile = provided(component, "userProfileProvider");
        profile.setAccessToken(tokens[0]);
        profile.setRefreshToken(tokens[1]);
    }

    @After
    public void tearDown() {
        // backend is null when startBackend threw in setUp; JUnit still runs @After in that case,
        // and the check keeps a second exception from hiding the first.
        if (backend != null) backend.stop();
    }

    @Test
    public void aForcedUpgradeAnswerReachesTheUpgradeSubject() throws Exception {
        Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> upgrades = provided(component, "forcedUpgradeResponseSubjectProvider");
        List<String> upgradeUrls = new ArrayList<>();
        // Subscribed before the call, so an emission made during loadVehicleList is captured.
        upgrades.subscribe(response -> upgradeUrls.add(response.getUpgradeUrl()));
        backend.setForcedUpgradeUrl("https://store.example/app");

        try {
            // blockingGet rethrows the call's failure as a RuntimeException, which the catch
            // absorbs; the assertions below then decide the outcome.
            gateway.loadVehicleList("BMW").blockingGet();
        } catch (RuntimeException expected) {
            // the 403 itself reaches the caller as an HTTP error
        }
        // Exactly one emission is required: the forced-upgrade answer must be published once for
        // the single call.
        assertEquals(1, upgradeUrls.size());
        assertEquals("https://store.example/app", upgradeUrls.get(0));
    }
}
