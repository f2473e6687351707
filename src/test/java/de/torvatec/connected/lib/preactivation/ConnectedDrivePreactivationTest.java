package de.torvatec.connected.lib.preactivation;

import static org.junit.Assert.assertEquals;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.enrollment.PreactivationService;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.login.services.LoginService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import rx.Observable;

/** ConnectedDrive pre-activation: the check a login runs finds no enrollment; enrolling (the feedback keyword) makes it found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ConnectedDrivePreactivationTest {

    private BackendStub backend;
    private AppComponent component;

    @Before
    public void logIn() throws Exception {
        // The app's base URLs name this port; another test run on the machine may hold it a while.
        for (int i = 0; backend == null; i++) {
            try {
                backend = BackendStub.start(BackendStub.DEFAULT_PORT);
            } catch (java.net.BindException busy) {
                if (i == 600) throw busy;
                Thread.sleep(500);
            }
        }
        component = AppInjector.get().getAppComponent();
        AccountCreationApi accounts = provided(component, "accountCreationServiceProvider");
        accounts.createAccount("MS", "Mei", "Ho", "mei@example.hk", "Secret123").blockingAwait();
        LoginService login = provided(component.getLoginInjector(), "loginServiceProvider");
        login.login("mei@example.hk", "Secret123").blockingGet();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void enrollingMakesThePreactivationFound() throws Exception {
        PreactivationService preactivation = provided(component, "connectedDrivePreactivationServiceProvider");
        assertEquals(Boolean.FALSE, first(preactivation.checkStatus()));

        assertEquals(Boolean.TRUE, first(preactivation.enroll()));
        assertEquals(Boolean.TRUE, first(preactivation.checkStatus()));
    }

    /** The first value, delivered on the main thread as the service hands it over. */
    private static Boolean first(Observable<Boolean> values) throws InterruptedException {
        List<Object> got = new ArrayList<>();
        values.subscribe(got::add, got::add);
        for (int i = 0; i < 200 && got.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return (Boolean) got.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T> T provided(Object owner, String field) throws Exception {
        Field provider = owner.getClass().getDeclaredField(field);
        provider.setAccessible(true);
        return ((Provider<T>) provider.get(owner)).get();
    }
}
