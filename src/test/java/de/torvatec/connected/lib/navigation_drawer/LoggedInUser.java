package de.torvatec.connected.lib.navigation_drawer;

import static org.junit.Assert.assertEquals;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.auth.model.LoginResponse;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.login.services.LoginService;

import java.lang.reflect.Field;
import java.net.BindException;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.robolectric.shadows.ShadowLooper;

/** Test set-up shared by the logged-in screens: the backend stand-in on 8090 and a user logged in through the app's own login service. */
public final class LoggedInUser {

    private LoggedInUser() {
    }

    /** The app's base URLs name port 8090; another test run on this machine may hold it for a while. */
    public static BackendStub startBackend() throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                return BackendStub.start(BackendStub.DEFAULT_PORT);
            } catch (BindException busy) {
                if (attempt == 600) throw busy;
                Thread.sleep(500);
            }
        }
    }

    /** Creates the account and logs in with it, as the create-account and login screens do. */
    public static void logIn(String email, String password) throws Exception {
        AppComponent component = AppInjector.get().getAppComponent();
        AccountCreationApi accounts = provided(component, "accountCreationServiceProvider");
        accounts.createAccount("MR", "Ada", "Lee", email, password).blockingAwait();
        LoginService login = provided(component.getLoginInjector(), "loginServiceProvider");
        assertEquals(LoginResponse.SUCCESSFUL_LOGIN_FROM_HOME_GCDM, login.login(email, password).blockingGet());
    }

    /** What the component provides under the given field (its bindings are provider fields, as Dagger writes them). */
    @SuppressWarnings("unchecked")
    public static <T> T provided(Object owner, String field) throws Exception {
        Field provider = owner.getClass().getDeclaredField(field);
        provider.setAccessible(true);
        return ((Provider<T>) provider.get(owner)).get();
    }

    /** Lets the main looper run (its clock too, for animations) until the condition holds, or about ten seconds pass. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }
}
