/*
 * Declares the presenter contract for resetting a password by phone number and SMS token. The four
 * text inputs are exposed as BehaviorRelays, which the view can both write to and observe. The
 * view reads button-enable flags, validation messages and dialog events back as Observables, and
 * reports button clicks through the two click methods. The country code path runs through
 * selectCountryCode, getCountryCodeSelection, getCountryFlagIcon and restoreCountryCode. Lifecycle
 * callbacks come from ComponentLifecycle.
 */
package de.torvatec.connected.lib.reset_password_cn.view_models;

import de.torvatec.connected.lib.account_activation.model.ActivationState;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.edit_text.ValidationStatus;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.login.model.CountryCode;

import io.reactivex.Observable;

public interface ResetPasswordCNPresenter extends ComponentLifecycle {

    /**
     * A BehaviorRelay replays its latest value to each new subscriber, so a late subscriber still
     * gets the current phone number; relays never emit errors or completion.
     */
    com.jakewharton.rxrelay2.BehaviorRelay<String> getPhoneNumberInput();

    void selectCountryCode(CountryCode countryCode);

    com.jakewharton.rxrelay2.BehaviorRelay<String> getSmsTokenInput();

    com.jakewharton.rxrelay2.BehaviorRelay<String> getNewPasswordInput();

    com.jakewharton.rxrelay2.BehaviorRelay<String> getConfirmPasswordInput();

    /**
     * Drives the enabled state of the send-SMS button. The view calls onSendSmsButtonClicked() only
     * through that button.
     */
    Observable<Boolean> getPhoneNumberValid();

    /**
     * Drives the enabled state of the reset button that triggers onResetPasswordButtonClicked().
     */
    Observable<Boolean> getResetPasswordButtonEnabled();

    Observable<Boolean> getSmsSent();

    void onSendSmsButtonClicked();

    void onResetPasswordButtonClicked();

    /**
     * Returns a ValidationStatus at call time rather than as a stream, so the result reflects the
     * inputs as they are at the moment of the call.
     */
    ValidationStatus validateSmsToken();

    ValidationStatus validateNewPassword();

    ValidationStatus validateConfirmPassword();

    com.jakewharton.rxrelay2.BehaviorRelay<ActivationState> getActivationState();

    com.jakewharton.rxrelay2.BehaviorRelay<LoadingState> getLoadingState();

    /**
     * A PublishRelay keeps no value, unlike the input relays, so a focus event pushed before
     * anyone subscribes is lost.
     */
    com.jakewharton.rxrelay2.PublishRelay<Boolean> getPhoneNumberFocus();

    com.jakewharton.rxrelay2.PublishRelay<Boolean> getSmsTokenFocus();

    com.jakewharton.rxrelay2.PublishRelay<Boolean> getNewPasswordFocus();

    com.jakewharton.rxrelay2.PublishRelay<Boolean> getConfirmPasswordFocus();

    Observable<Boolean> getNewPasswordFocused();

    Observable<Boolean> getConfirmPasswordHasInput();

    Observable<String> getValidationMessage();

    Observable<AlertDialogInformation> getDialogEvents();

    Observable<Boolean> getDialogDismissed();

    /**
     * The flag icon of the selected country code.
     */
    io.reactivex.subjects.PublishSubject<Integer> getCountryFlagIcon();

    /**
     * The BehaviorSubject keeps the last selected CountryCode for new subscribers, while the flag
     * icon is a PublishSubject that drops anything emitted before subscription.
     */
    io.reactivex.subjects.BehaviorSubject<CountryCode> getCountryCodeSelection();

    void restoreCountryCode();
}
