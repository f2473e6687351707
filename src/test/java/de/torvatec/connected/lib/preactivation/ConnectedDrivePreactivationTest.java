package de.torvatec.connected.lib.preactivation;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.enrollment.PreactivationService;
import de.torvatec.connected.lib.injection.AppComponent;

import java.util.ArrayList;
import java.util.List;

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
        backend = LoggedInUser.startBackend();
        component = AppInjector.get().getAppComponent();
        LoggedInUser.logIn("mei@example.hk", "Secret123");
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
}
