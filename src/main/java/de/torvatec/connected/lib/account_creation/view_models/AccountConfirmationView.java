/*
 * Describes the screen side of the account form. Setters push field values and focus into the
 * view, and getters expose each field's validation status. The Observables report focus changes,
 * overall validity, events, errors, loading and error messages back to whoever drives the form. It
 * also extends the component lifecycle and exposes the country-code subjects directly, so callers
 * can both emit into them and read from them.
 */
package de.torvatec.connected.lib.account_creation.view_models;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.widgets.edit_text.ValidationStatus;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.login.model.CountryCode;

import io.reactivex.Observable;

public interface AccountConfirmationView extends ComponentLifecycle {

    void setCountryCode(CountryCode countryCode);
    void setEmail(String email);
    void setConfirmPassword(String confirmPassword);
    void setPassword(String password);
    void setLastName(String lastName);

    void setTitle(String title);
    void setConfirmPasswordFocused(boolean focused);
    void setPasswordFocused(boolean focused);
    void setFirstName(String firstName);
    void setEmailFocused(boolean focused);

    ValidationStatus getFirstNameField();
    ValidationStatus getEmailField();
    ValidationStatus getPasswordField();
    ValidationStatus getLastNameField();
    ValidationStatus getTitleField();
    ValidationStatus getConfirmPasswordField();

    Observable<Boolean> observePasswordFocusState();
    Observable<Boolean> observeConfirmPasswordFocusState();
    Observable<Boolean> observeAllFieldsValid();
    Observable<AccountCreationEvent> observeEvents();
    Observable<AlertDialogInformation> observeErrors();
    Observable<kotlin.Unit> getAccountRegisteredRelay();
    Observable<LoadingState> getLoadingState();
    Observable<String> getErrorMessageRelay();

    void onCreateAccountClick();
    void sendCancelledEvent();
    void onCancelClick();
    void onLoginClick();
    void onResetPasswordClick();
    void restoreCountryCode();

    Boolean shouldCreateAccountUsingPhoneNumber();

    /**
     * The code subject is a BehaviorSubject, so a new subscriber gets the latest country code at
     * once, while the flag subject is a PublishSubject that delivers only values emitted after
     * subscribing.
     */
    io.reactivex.subjects.PublishSubject<Integer> getCountryFlagRelay();
    io.reactivex.subjects.BehaviorSubject<CountryCode> getCountryCodeRelay();

}
