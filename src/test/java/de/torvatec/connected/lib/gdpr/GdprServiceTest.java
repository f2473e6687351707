package de.torvatec.connected.lib.gdpr;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.gdpr.persistence.GdprStorage;
import de.torvatec.connected.lib.gdpr.service.GdprSyncService;
import de.torvatec.connected.lib.injection.AppComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The GDPR sync the login and start screens run: a new user must accept; once the accepted conditions are posted, no more. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class GdprServiceTest {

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
    public void acceptedConditionsArePostedAndNoLongerRequired() throws Exception {
        GdprSyncService gdpr = provided(component, "gdprServiceProvider");
        GdprStorage storage = provided(component, "gdprStorageProvider");
        assertTrue(gdpr.observeAcceptance().blockingGet());

        // The GDPR page hands back the conditions the user accepted.
        gdpr.submit(new String[]{"privacy", "terms_of_use"});
        assertFalse(gdpr.observeAcceptance().blockingGet());
        // Once posted, the local copy is dropped.
        assertTrue(storage.getConditions() == null || storage.getConditions().length == 0);
    }
}
