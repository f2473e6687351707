package de.torvatec.connected.lib.account_creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import de.torvatec.backendstub.BackendState;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.AccountActivationTest;
import de.torvatec.connected.lib.account_activation.views.ActivateAccountActivity;
import de.torvatec.connected.lib.account_creation.views.CreateAccountActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The user fills in the create-account form and taps Create: the backend holds the new phone account with its title and the SMS activation opens. */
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
    public void signsUpAPhoneNumberWithEachTitleAndGoesOnToTheSmsActivation() throws Exception {
        // The picker's entries, in the order of the codes the sign-up sends for them.
        String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.title_options);
        String[] codes = {"MR", "MS"};
        assertEquals(codes.length, titles.length);
        for (int i = 0; i < titles.length; i++) {
            String number = "1380013800" + i;
            CreateAccountActivity activity = Robolectric.buildActivity(CreateAccountActivity.class).setup().get();
            // A tap on the flag at the number's left opens the country code choice; the mainland's stays.
            AccountActivationTest.tapTheFlag(activity.findViewById(R.id.username_edit_text)).dismiss();
            type(activity, R.id.title_spinner_edit_text, titles[i]);
            type(activity, R.id.first_name_edit_text, "Chan");
            type(activity, R.id.last_name_edit_text, "Tai Man");
            type(activity, R.id.username_edit_text, number);
            type(activity, R.id.password_edit_text, "Secret123!");
            type(activity, R.id.confirm_password_edit_text, "Secret123!");

            activity.findViewById(R.id.create_account_button).performClick();

            // The phone account is made with the mainland code, as the login and the activation name it.
            for (int j = 0; j < 100 && shadowOf(activity).peekNextStartedActivity() == null; j++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            Intent activation = shadowOf(activity).getNextStartedActivity();
            assertNotNull(activation);
            assertEquals(ActivateAccountActivity.class.getName(), activation.getComponent().getClassName());
            BackendState.Account account = backend.state().account("86" + number);
            assertNotNull(account);
            Field honorific = BackendState.Account.class.getDeclaredField("honorific");
            honorific.setAccessible(true);
            assertEquals(titles[i], codes[i], honorific.get(account));
        }
    }

    @Test
    public void keepsTheUsersEditsToTheMigratedFieldsWhenTheScreenComesBack() {
        Intent migration = CreateAccountActivity.createMigrationIntent(RuntimeEnvironment.getApplication(), "13800138000", "Secret123!");
        ActivityController<CreateAccountActivity> controller = Robolectric.buildActivity(CreateAccountActivity.class, migration).setup();
        type(controller.get(), R.id.username_edit_text, "13900139000");
        controller.pause().resume();
        assertEquals("13900139000", ((TextView) controller.get().findViewById(R.id.username_edit_text)).getText().toString());
    }

    private static void type(CreateAccountActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
