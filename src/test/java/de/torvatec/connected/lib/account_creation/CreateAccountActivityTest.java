package de.torvatec.connected.lib.account_creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_creation.views.AccountConfirmationActivity;
import de.torvatec.connected.lib.account_creation.views.CreateAccountActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The user fills in the create-account form and taps Create: the backend holds the new account and the confirmation screen opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class CreateAccountActivityTest {

    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        // The app's base URLs name this port; another test run on the machine may hold it a while.
        backend = LoggedInUser.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void createsAnEmailAccount() throws Exception {
        ActivityController<CreateAccountActivity> controller =
                Robolectric.buildActivity(CreateAccountActivity.class).setup();
        CreateAccountActivity activity = controller.get();
        type(activity, R.id.title_spinner_edit_text, "Mr");
        type(activity, R.id.first_name_edit_text, "Chan");
        type(activity, R.id.last_name_edit_text, "Tai Man");
        type(activity, R.id.username_edit_text, "chan@example.hk");
        type(activity, R.id.password_edit_text, "Secret123!");
        type(activity, R.id.confirm_password_edit_text, "Secret123!");

        activity.findViewById(R.id.create_account_button).performClick();

        for (int i = 0; i < 100 && backend.state().account("chan@example.hk") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(backend.state().account("chan@example.hk"));
        assertEquals("chan@example.hk", backend.state().account("chan@example.hk").loginId);
        // The loading dialog shows the confirmation for two seconds, then closes and tells the screen.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(AccountConfirmationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void type(CreateAccountActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
