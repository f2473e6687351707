package de.torvatec.connected.hkmo;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import de.torvatec.backendstub.BackendStub;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start command (README): starts the backend stand-in on the port the app's base URLs name,
 * lets Robolectric create the app's Application, opens the launcher the manifest names as the
 * system does and prints what the first screen shows, then the screen its start-up steps lead to.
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
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("=== Started " + app.getClass().getName() + " (" + app.getPackageName()
                + "), backend stand-in at " + backend.url());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("The manifest names no launcher activity", launch);
        ActivityController<Activity> launcher = AppScreens.open(launch);
        AppScreens.settle(1000);
        System.out.println("=== First screen (the launcher)");
        System.out.print(AppScreens.describe(launcher.get()));

        Intent next = AppScreens.nextStarted();
        if (next == null) {
            System.out.println("=== The launcher opened no further screen within "
                    + AppScreens.TIMEOUT_MILLIS / 1000 + " s");
            return;
        }
        ActivityController<Activity> nextScreen = AppScreens.open(next);
        AppScreens.settle(1000);
        System.out.println("=== The launcher's start-up steps lead to");
        System.out.print(AppScreens.describe(nextScreen.get()));
    }
}
