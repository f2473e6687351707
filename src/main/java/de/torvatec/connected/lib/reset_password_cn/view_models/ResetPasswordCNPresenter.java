package de.torvatec.connected.lib.reset_password_cn.view_models;

import de.torvatec.connected.lib.account_activation.model.ActivationState;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.edit_text.ValidationStatus;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.login.model.CountryCode;

import io.reactivex.Observable;

/**
 * Contract between the China reset-password screen and its logic. It extends ComponentLifecycle,
 * so the view must forward lifecycle events for these streams to be set up and torn down.
 */
public interface ResetPasswordCNPresenter extends ComponentLifecycle {

    com.jakewharton.rxrelay2.BehaviorRelay<String> phoneNumberText();

    void selectCountryCode(CountryCode countryCode);

    com.jakewharton.rxrelay2.BehaviorRelay<String> smsTokenText();

    com.jakewharton.rxrelay2.BehaviorRelay<String> passwordText();

    com.jakewharton.rxrelay2.BehaviorRelay<String> passwordConfirmationText();

    /**
     * Drives the enabled state of the send-SMS button. The view calls sendSms() only through that
     * button.
     */
    Observable<Boolean> sendSmsEnabled();

    /**
     * Drives the enabled state of the reset button that triggers resetPassword().
     */
    Observable<Boolean> resetPasswordEnabled();

    Observable<Boolean> changePasswordVisible();

    void sendSms();

    void resetPassword();

    ValidationStatus smsTokenValidation();

    ValidationStatus passwordValidation();

    ValidationStatus passwordConfirmationValidation();

    com.jakewharton.rxrelay2.BehaviorRelay<ActivationState> activationState();

    com.jakewharton.rxrelay2.BehaviorRelay<LoadingState> loadingState();

    com.jakewharton.rxrelay2.PublishRelay<Boolean> phoneNumberFocused();

    com.jakewharton.rxrelay2.PublishRelay<Boolean> smsTokenFocused();

    com.jakewharton.rxrelay2.PublishRelay<Boolean> passwordFocused();

    com.jakewharton.rxrelay2.PublishRelay<Boolean> passwordConfirmationFocused();

    Observable<Boolean> passwordRequirementsVisible();

    Observable<Boolean> passwordsDoNotMatchVisible();

    Observable<String> validationInfo();

    Observable<AlertDialogInformation> alertDialog();

    Observable<Boolean> passwordResetCompleted();

    /**
     * Remaining seconds before another SMS can be requested.
     */
    io.reactivex.subjects.PublishSubject<Integer> smsCountdown();

    io.reactivex.subjects.BehaviorSubject<CountryCode> countryCode();

    void openCountryCodeSelection();
}
