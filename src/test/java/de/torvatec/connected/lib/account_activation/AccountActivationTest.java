package de.torvatec.connected.lib.account_activation;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import de.prinolix.bmw.humorbot50.user_interface.gdpr.GdprActivity;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.views.ActivateAccountActivity;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.account_creation.views.AccountConfirmationActivity;
import de.torvatec.connected.lib.account_creation.views.AccountConfirmationActivityKt;
import de.torvatec.connected.lib.account_creation.views.CreateAccountActivity;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.pin.views.ManagePinActivity;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** After sign-up: a phone account is activated with its SMS code and signed in (with the country code picked on the login), an e-mail account is asked to confirm its address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class AccountActivationTest {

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
    public void activatesWithTheSmsCodeAndLogsIn() throws Exception {
        // The account as the create-account screen registers it: mainland code (the profile has none yet) and number.
        accounts().createAccountByPhoneNumber("MR", "Wei", "Zhang", "8613800138000", "Secret123").blockingAwait();
        String codeAtCreation = backend.state().mtan("8613800138000");

        ActivateAccountActivity activity = Robolectric.buildActivity(ActivateAccountActivity.class,
                ActivateAccountActivity.createIntent(RuntimeEnvironment.getApplication(), "13800138000", "Secret123"))
                .setup().get();
        // The screen sends a new code at once and locks the resend button.
        waitFor(() -> !codeAtCreation.equals(backend.state().mtan("8613800138000")));
        assertFalse(activity.findViewById(R.id.resend_sms_button).isEnabled());
        String code = backend.state().mtan("8613800138000");

        // A wrong code is refused: the error shows and the code sent stays the one to enter.
        ((TextView) activity.findViewById(R.id.verification_code_edit_text)).setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.activate_account_button).performClick();
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.verification_code_error));
        });
        assertEquals(code, backend.state().mtan("8613800138000"));

        ((TextView) activity.findViewById(R.id.verification_code_edit_text)).setText(code);
        activity.findViewById(R.id.activate_account_button).performClick();

        // The success message stays up for two seconds, then login starts.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        assertNull(backend.state().mtan("8613800138000"));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13800138000", login.getStringExtra("extraUsername"));
        assertEquals("Secret123", login.getStringExtra("extraPassword"));

        // That login signs in with the number: it adds the country code, as the activation did.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        String next = shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
        assertTrue(next, next.equals(GdprActivity.class.getName()) || next.equals(ManagePinActivity.class.getName()));
    }

    @Test
    public void leavingWhileTheSuccessMessageShowsStartsTheLoginOnlyOnReturn() throws Exception {
        accounts().createAccountByPhoneNumber("MR", "Wei", "Zhang", "8613800138000", "Secret123").blockingAwait();
        String codeAtCreation = backend.state().mtan("8613800138000");
        ActivityController<ActivateAccountActivity> controller = Robolectric.buildActivity(ActivateAccountActivity.class,
                ActivateAccountActivity.createIntent(RuntimeEnvironment.getApplication(), "13800138000", "Secret123")).setup();
        ActivateAccountActivity activity = controller.get();
        waitFor(() -> !codeAtCreation.equals(backend.state().mtan("8613800138000")));
        ((TextView) activity.findViewById(R.id.verification_code_edit_text)).setText(backend.state().mtan("8613800138000"));
        activity.findViewById(R.id.activate_account_button).performClick();
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.activate_account_success));
        });

        // The user leaves within the two seconds: no login starts while the screen is away.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // Back on the screen, the login starts after the message's two seconds.
        controller.start().resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void hongKongAndMacauAccountsSignInWithTheCodePickedOnTheLogin() throws Exception {
        String[] codes = {"852", "853"};
        int[] choices = {R.id.country_code_cn_hk_radiobutton, R.id.country_code_cn_mo_radiobutton};
        for (int i = 0; i < codes.length; i++) {
            accounts().createAccountByPhoneNumber("MR", "Ka Ming", "Wong", codes[i] + "6123456" + i, "Secret123").blockingAwait();
            activate(backend, codes[i] + "6123456" + i);

            ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
            LoginActivity login = controller.get();
            tapTheFlag(login.findViewById(R.id.login_username_edit_text)).findViewById(choices[i]).performClick();
            ShadowLooper.idleMainLooper();
            ((TextView) login.findViewById(R.id.login_username_edit_text)).setText("6123456" + i);
            ((TextView) login.findViewById(R.id.login_password_edit_text)).setText("Secret123");
            login.findViewById(R.id.login_button).performClick();
            waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            String next = shadowOf(login).getNextStartedActivity().getComponent().getClassName();
            assertTrue(codes[i] + ": " + next, next.equals(GdprActivity.class.getName()) || next.equals(ManagePinActivity.class.getName()));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void hongKongSignUpIsSignedInByItsActivationWithItsOwnCode() throws Exception {
        // The user picks Hong Kong on the sign-up, which keeps the code, and signs up with the number.
        CreateAccountActivity signUp = Robolectric.buildActivity(CreateAccountActivity.class).setup().get();
        tapTheFlag(signUp.findViewById(R.id.username_edit_text)).findViewById(R.id.country_code_cn_hk_radiobutton).performClick();
        accounts().createAccountByPhoneNumber("MR", "Ka Ming", "Wong", "85261234567", "Secret123").blockingAwait();
        activate(backend, "85261234567");

        // The login screen the activation opens shows the Hong Kong flag and signs in with the number.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createAutoLoginIntent(RuntimeEnvironment.getApplication(), "61234567", "Secret123")).setup().get();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        String next = shadowOf(login).getNextStartedActivity().getComponent().getClassName();
        assertTrue(next, next.equals(GdprActivity.class.getName()) || next.equals(ManagePinActivity.class.getName()));
        assertTrue(((RadioButton) tapTheFlag(login.findViewById(R.id.login_username_edit_text)).findViewById(R.id.country_code_cn_hk_radiobutton)).isChecked());
    }

    @Test
    public void confirmationScreenResendsTheMailAndGoesBackToLogin() throws Exception {
        accounts().createAccount("MS", "Mei", "Ho", "mei@example.hk", "Secret123").blockingAwait();
        AccountConfirmationActivity activity = Robolectric.buildActivity(AccountConfirmationActivity.class,
                AccountConfirmationActivityKt.createIntent(RuntimeEnvironment.getApplication(), "mei@example.hk"))
                .setup().get();
        String shown = ((TextView) activity.findViewById(R.id.email_confirmation_text_view)).getText().toString();
        assertTrue(shown, shown.contains("mei@example.hk"));

        activity.findViewById(R.id.resend_email_button).performClick();
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.account_creation_successful));
        });

        activity.findViewById(R.id.go_back_to_login_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the flag at the phone field's left; the country code choice opens. */
    public static Dialog tapTheFlag(TextView field) {
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getLeft() + 1, field.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice != null && choice.isShowing() && choice.findViewById(R.id.country_code_chosen_radiogroup) != null);
        return choice;
    }

    /** Activates the phone account with the code the stand-in sent it. */
    public static void activate(BackendStub backend, String loginId) throws Exception {
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.url() + "gcdm/public/bmw/en-HK/workflows/mobileAdministrations/customers/activation?loginId=" + loginId)
                .header("X-c2b-mTAN", backend.state().mtan(loginId)).post(okhttp3.RequestBody.create(null, new byte[0])).build()).execute().close();
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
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
