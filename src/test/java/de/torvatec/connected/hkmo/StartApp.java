package de.torvatec.connected.hkmo;

import android.app.Application;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start command (README): starts the backend stand-in on the port the app's base URLs name,
 * lets Robolectric create the app's Application, opens the launcher the manifest names as the
 * system does and prints what the first screen shows, then each screen of a new user's way
 * (terms, tutorial, login with an account the stand-in holds, PIN, the drawer's sections).
 * Run it with {@code mvn -o -B test -Dtest=StartApp}; it is not one of the build's tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class StartApp {

    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Before the Application: its start already calls the backend.
        backend = BackendStub.start(BackendStub.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("=== Started " + app.getClass().getName() + " (" + app.getPackageName()
                + "), backend stand-in at " + backend.url());

        // The new user's way from the launcher to the drawer's sections, each screen printed as it
        // shows what it loaded.
        AppScreens.onScreen = screen -> {
            System.out.println("=== Screen");
            System.out.print(AppScreens.describe(screen));
        };
        NewUserPathTest.backend = backend;
        try {
            new NewUserPathTest().aNewUserGoesFromTheLauncherThroughTermsTutorialLoginAndPinToTheDrawerSections();
        } finally {
            AppScreens.onScreen = screen -> { };
        }
    }
}
