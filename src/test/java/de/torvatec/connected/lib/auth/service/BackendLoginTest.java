/*
 * Runs account creation, login and gateway calls through the services the app's injection
 * component provides, against a BackendStub started for each test. The first test checks that a
 * login leaves a user id in the UserProfile and that the account's one vehicle is listed. The
 * second expires the backend's access tokens and makes a gateway call on a worker thread. It then
 * finds and runs the token refresh service that the call starts, and waits for the repeated call
 * to succeed. In both tests the account must exist before login, and login must come before the
 * gateway call.
 */
package de.torvatec.connected.lib.auth.service;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.GatewayTokenRefreshIntentService;
import de.torvatec.connected.lib.apis.gateway.models.obd.OBDVehicleResponse;
import de.torvatec.connected.lib.auth.model.LoginResponse;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.login.services.LoginService;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A login and a data call through the app's own component and API classes, as the app builds them, against the backend stand-in on 8090. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class BackendLoginTest {
    private BackendStub backend;

    /** The app's base URLs name port 8090; another test run on this machine may hold it for a while. */
    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
    }

    @After
    public void tearDown() {
        // Stopping the server lets the next test's setUp start a new one on the same port.
        backend.stop();
    }

    @Test
    public void createdAccountLogsInAndListsItsVehicle() throws Exception {
        AppComponent component = AppInjector.get().getAppComponent();

        AccountCreationApi accounts = provided(component, "accountCreationServiceProvider");
        // blockingAwait waits until the backend has created the account, so the login below finds
        // it.
        accounts.createAccount("MR", "Ada", "Lee", "ada@example.org", "secret123").blockingAwait();

        LoginService login = provided(component.getLoginInjector(), "loginServiceProvider");
        // The comparison with SUCCESSFUL_LOGIN_FROM_HOME_GCDM fails on any other response value,
        // not only on an error.
        assertEquals(LoginResponse.SUCCESSFUL_LOGIN_FROM_HOME_GCDM, login.login("ada@example.org", "secret123").blockingGet());
        UserProfile profile = provided(component, "userProfileProvider");
        // A non-empty usid shows that the login wrote the user into the UserProfile the component
        // hands out.
        assertFalse(profile.getUsid().isEmpty());

        IGatewayApi gateway = provided(component, "gatewayApiProvider");
        OBDVehicleResponse vehicles = gateway.loadVehicleList("BMW").blockingGet();
        // A new account must hold exactly one vehicle, authorised by its own email; only the VIN's
        // prefix is fixed.
        assertEquals(1, vehicles.getVehicles().size());
        assertEquals("ada@example.org", vehicles.getVehicles().get(0).getAuthorizedBy());
        assertTrue(vehicles.getVehicles().get(0).getVin().startsWith("WBA"));
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheCallRepeated() throws Exception {
        AppComponent component = AppInjector.get().getAppComponent();
        AccountCreationApi accounts = provided(component, "accountCreationServiceProvider");
        accounts.createAccount("MS", "Mei", "Wong", "mei@example.org", "secret123").blockingAwait();
        LoginService login = provided(component.getLoginInjector(), "loginServiceProvider");
        login.login("mei@example.org", "secret123").blockingGet();
        IGatewayApi gateway = provided(component, "gatewayApiProvider");
        // Every access token issued so far becomes invalid, including the one the login just
        // stored.
        backend.state().expireAccessTokens();

        // The app's calls run off the main thread; the 401 makes the interceptor start the refresh service.
        Future<OBDVehicleResponse> vehicles = Executors.newSingleThreadExecutor().submit(() -> gateway.loadVehicleList("BMW").blockingGet());
        Application app = RuntimeEnvironment.getApplication();
        Intent refresh = null;
        // Polls for up to 200 rounds of 50 ms, about 10 seconds; an intent for any other service
        // is consumed and skipped without sleeping.
        for (int i = 0; i < 200 && refresh == null; i++) {
            Intent started = shadowOf(app).getNextStartedService();
            if (started == null) {
                Thread.sleep(50);
            } else if (GatewayTokenRefreshIntentService.class.getName().equals(started.getComponent().getClassName())) {
                refresh = started;
            }
        }
        assertNotNull("No token refresh was started", refresh);
        // The system runs the started service.
        Robolectric.buildService(GatewayTokenRefreshIntentService.class, refresh).create().startCommand(0, 1);

        // Waits at most 30 seconds: a timeout throws TimeoutException, and a failed call surfaces
        // as ExecutionException; either fails the test.
        assertEquals(1, vehicles.get(30, TimeUnit.SECONDS).getVehicles().size());
    }
}
