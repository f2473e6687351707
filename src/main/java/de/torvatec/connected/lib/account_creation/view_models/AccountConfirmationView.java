package de.torvatec.connected.lib.account_creation.view_models;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.widgets.edit_text.ValidationStatus;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.login.model.CountryCode;

import io.reactivex.Observable;

/**
 * Contract for the confirmation screen, covering both email and phone-number registration.
 */
public interface AccountConfirmationView extends ComponentLifecycle {

    void setLoginMethod(CountryCode loginMethod);
    void setEmail(String email);
    void setEmailLabel(String label);
    void setPassword(String password);
    void setPasswordRequirementsMessage(String passwordRequirements);

    void setCodeLabel(String codeLabel);
    void setLoadingVisible(boolean isVisible);
    void setPasswordEnabled(boolean enabled);
    void setConfirmationCode(String code);
    void setSubmitEnabled(boolean enabled);

    /**
     * Each getter reports the ValidationStatus of a single input field.
     */
    ValidationStatus getCodeField();
    ValidationStatus getEmailField();
    ValidationStatus getPasswordField();
    ValidationStatus getFirstNameField();
    ValidationStatus getLastNameField();
    ValidationStatus getPhoneNumberField();

    Observable<Boolean> observeButtonClicks();
    Observable<Boolean> observeSubmitEnabled();
    Observable<Boolean> observeInputValid();
    Observable<AccountCreationEvent> observeEvents();
    Observable<AlertDialogInformation> observeAlertDialog();
    Observable<kotlin.Unit> observeAccountCreated();
    Observable<LoadingState> observeLoadingState();
    Observable<String> observeErrorMessage();

    void onSubmitClicked();
    void onBackClicked();
    void onCancelClicked();
    void onLoginClicked();
    void onHelpClicked();
    void onCountryCodeClicked();

    /**
     * Returns Boolean, not boolean, so it may be null, and unboxing a null here throws
     * NullPointerException.
     */
    Boolean isPhoneNumberRegistration();

    io.reactivex.subjects.PublishSubject<Integer> salutationSelection();
    io.reactivex.subjects.BehaviorSubject<CountryCode> countryCodeSelection();

}
