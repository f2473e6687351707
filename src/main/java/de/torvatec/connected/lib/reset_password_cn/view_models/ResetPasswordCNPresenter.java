package de.torvatec.connected.lib.reset_password_cn.view_models;

import de.torvatec.connected.lib.account_activation.models.ActivationState;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.edit_text.ValidationStatus;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.login.models.CountryCode;

import f.a.n;

/**
 * Contract between the China reset-password screen and its logic. It extends ComponentLifecycle,
 * so the view must forward lifecycle events for these streams to be set up and torn down.
 */
public interface ResetPasswordCNPresenter extends ComponentLifecycle {

    com.b.c.b_2<String> phoneNumberText();

    void selectCountryCode(CountryCode countryCode);

    com.b.c.b_2<String> smsTokenText();

    com.b.c.b_2<String> passwordText();

    com.b.c.b_2<String> passwordConfirmationText();

    /**
     * Drives the enabled state of the send-SMS button. The view calls sendSms() only through that
     * button.
     */
    n<Boolean> sendSmsEnabled();

    /**
     * Drives the enabled state of the reset button that triggers resetPassword().
     */
    n<Boolean> resetPasswordEnabled();

    n<Boolean> changePasswordVisible();

    void sendSms();

    void resetPassword();

    ValidationStatus smsTokenValidation();

    ValidationStatus passwordValidation();

    ValidationStatus passwordConfirmationValidation();

    com.b.c.b_2<ActivationState> activationState();

    com.b.c.b_2<LoadingState> loadingState();

    com.b.c.c_2<Boolean> phoneNumberFocused();

    com.b.c.c_2<Boolean> smsTokenFocused();

    com.b.c.c_2<Boolean> passwordFocused();

    com.b.c.c_2<Boolean> passwordConfirmationFocused();

    n<Boolean> passwordRequirementsVisible();

    n<Boolean> passwordsDoNotMatchVisible();

    n<String> validationInfo();

    n<AlertDialogInformation> alertDialog();

    n<Boolean> passwordResetCompleted();

    /**
     * Remaining seconds before another SMS can be requested.
     */
    f.a.k.b_2<Integer> smsCountdown();

    f.a.k.a_2<CountryCode> countryCode();

    void openCountryCodeSelection();
}
