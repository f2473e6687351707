package de.torvatec.connected.lib.reset_password;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import de.prinolix.bmw.humorbot50.user_interface.gdpr.GdprActivity;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.AccountActivationTest;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.pin.views.ManagePinActivity;
import de.torvatec.connected.lib.reset_password.views.ResetPasswordDialog;
import de.torvatec.connected.lib.reset_password_cn.views.ResetPasswordCNActivity;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Forgotten passwords: the reset mail from the login screen's dialog, and the SMS reset form for phone accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ResetPasswordTest {

    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        enableBoundClicks();
        // The app's base URLs name this port; another test run on the machine may hold it a while.
        backend = LoggedInUser.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void forgotPasswordDialogSendsTheResetMail() throws Exception {
        accounts().createAccount("MS", "Mei", "Ho", "mei@example.hk", "Secret123").blockingAwait();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // As a flavour that signs in by e-mail opens it on the login's "forgot password".
        ResetPasswordDialog dialog = ResetPasswordDialog.newInstance();
        dialog.show(login.getSupportFragmentManager(), "reset_password");
        ShadowLooper.idleMainLooper();

        TextView email = dialog.getView().findViewById(R.id.email_edit_text);
        email.setText("mei@example");
        assertFalse(dialog.getView().findViewById(R.id.send_email_button).isEnabled());
        email.setText("mei@example.hk");
        assertTrue(dialog.getView().findViewById(R.id.send_email_button).isEnabled());
        dialog.getView().findViewById(R.id.send_email_button).performClick();

        waitFor(() -> backend.state().mtan("mei@example.hk") != null);
        waitFor(() -> !dialog.isAdded());
    }

    @Test
    public void smsCodeResetsThePasswordAndLogsIn() throws Exception {
        accounts().createAccountByPhoneNumber("MR", "Wei", "Zhang", "8613800138000", "Secret123").blockingAwait();
        // The account was activated with the code sent at its creation.
        AccountActivationTest.activate(backend, "8613800138000");
        // The login's "forgot password" opens the SMS reset form.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forgot_password_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPasswordCNActivity.class.getName(), reset.getComponent().getClassName());
        ResetPasswordCNActivity activity = Robolectric.buildActivity(ResetPasswordCNActivity.class, reset).setup().get();

        // A tap on the flag at the number's left opens the country code choice; the mainland's stays.
        AccountActivationTest.tapTheFlag(activity.findViewById(R.id.reset_password_phone_number_edit_text)).dismiss();
        type(activity, R.id.reset_password_phone_number_edit_text, "13800138000");
        assertTrue(activity.findViewById(R.id.reset_password_send_sms_button).isEnabled());
        activity.findViewById(R.id.reset_password_send_sms_button).performClick();
        // The code is sent and the form for it and the new password opens.
        waitFor(() -> activity.findViewById(R.id.change_password_linear_layout).getVisibility() == android.view.View.VISIBLE);
        assertNotNull(backend.state().mtan("8613800138000"));

        type(activity, R.id.reset_password_sms_token_edit_text, backend.state().mtan("8613800138000"));
        type(activity, R.id.password_edit_text, "NewSecret456");
        type(activity, R.id.confirm_password_edit_text, "NewSecret456");
        assertTrue(activity.findViewById(R.id.reset_password_button).isEnabled());
        activity.findViewById(R.id.reset_password_button).performClick();

        // The success message stays up for two seconds, then the form closes on the login.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return activity.isFinishing();
        });
        assertNull(backend.state().mtan("8613800138000"));

        // The new password signs in with the number, to which the login adds the country code.
        type(login, R.id.login_username_edit_text, "13800138000");
        type(login, R.id.login_password_edit_text, "NewSecret456");
        login.findViewById(R.id.login_button).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        String next = shadowOf(login).getNextStartedActivity().getComponent().getClassName();
        assertTrue(next, next.equals(GdprActivity.class.getName()) || next.equals(ManagePinActivity.class.getName()));
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static AccountCreationApi accounts() throws Exception {
        return provided(AppInjector.get().getAppComponent(), "accountCreationServiceProvider");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }

    /**
     * ButterKnife's click debouncer is one flag for the process, switched on again by a message to
     * the clicked view's looper; a click in an earlier test that ended before that message ran
     * leaves it off, and every bound button would then ignore the user's taps.
     */
    private static void enableBoundClicks() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
