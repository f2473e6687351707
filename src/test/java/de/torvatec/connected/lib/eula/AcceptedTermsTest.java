/*
 * Runs the startup flow twice for a user logged in against a stub backend. The first
 * StartupActivity launch must start AcceptEulaActivity, where the read-terms toggle is clicked and
 * then the accept button once it is enabled. The test then takes the EulaStorage from the app
 * component and waits for a non-empty accepted version. The second launch must start some screen
 * other than AcceptEulaActivity. The backend is stopped in a finally block, so a failed assertion
 * still releases it.
 */
package de.torvatec.connected.lib.eula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import de.torvatec.connected.lib.eula.views.AcceptEulaActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.startup.views.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Terms that a logged-in user accepted are stored, and the next start does not ask for them again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class AcceptedTermsTest {

    @Test
    public void acceptedTermsAreNotAskedForAgainAtTheNextStart() throws Exception {
        BackendStub backend = LoggedInUser.startBackend();
        try {
            LoggedInUser.logIn("terms@example.org", "secret123");
            Application app = RuntimeEnvironment.getApplication();
            // Clearing the queue of started activities drops any intent left over from logging in,
            // so nextStarted sees only what StartupActivity starts.
            shadowOf(app).clearNextStartedActivities();

            Robolectric.buildActivity(StartupActivity.class).setup();
            Intent terms = nextStarted(app);
            assertEquals(AcceptEulaActivity.class.getName(), terms.getComponent().getClassName());
            // The captured intent is passed into the controller, so the terms screen gets the same
            // extras StartupActivity put in it.
            AcceptEulaActivity screen = Robolectric.buildActivity(AcceptEulaActivity.class, terms).setup().get();
            screen.findViewById(R.id.eula_read_terms_compound_button).performClick();
            LoggedInUser.idleUntil(() -> screen.findViewById(R.id.eula_accept_button).isEnabled());
            screen.findViewById(R.id.eula_accept_button).performClick();
            EulaStorage storage = LoggedInUser.provided(AppInjector.get().getAppComponent(), "eulaStorageProvider");
            // Acceptance has to be stored before the second start; without this wait the restart
            // could run before the write and still ask for the terms.
            LoggedInUser.idleUntil(() -> !storage.getAcceptedTermsVersion().isEmpty());

            // Cleared again, so the assertion below judges only the screen the second startup
            // starts.
            shadowOf(app).clearNextStartedActivities();
            Robolectric.buildActivity(StartupActivity.class).setup();
            assertNotEquals(AcceptEulaActivity.class.getName(), nextStarted(app).getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    private static Intent nextStarted(Application app) throws InterruptedException {
        // A one-element array lets the lambda hand out the intent it polled, because a lambda can
        // capture only effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so two calls never return the
        // same intent.
        LoggedInUser.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // idleUntil's result is not checked here, so a null at this point means the condition
        // never held.
        assertNotNull("No screen was started", started[0]);
        return started[0];
    }
}
