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
    void setPhoneNumber(String phoneNumber);
    void setPassword(String password);
    void setErrorMessage(String errorMessage);

    void setTitle(String title);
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
    ValidationStatus getNameField();
    ValidationStatus getDescriptionField();
    ValidationStatus getPhoneField();

    Observable<Boolean> observeButtonClicks();
    Observable<Boolean> observeNavigation();
    Observable<Boolean> observeLoading();
    Observable<AccountCreationEvent> observeStates();
    Observable<AlertDialogInformation> observeErrors();
    Observable<kotlin.Unit> getLocationRelay();
    Observable<LoadingState> getLoadingState();
    Observable<String> getTextRelay();

    void clearFields();
    void hideKeyboard();
    void navigateBack();
    void showDialog();
    void finish();
    void showProgress();

    /**
     * Returns Boolean, not boolean, so it may be null, and unboxing a null here throws
     * NullPointerException.
     */
    Boolean isChecked();

    io.reactivex.subjects.PublishSubject<Integer> getRequestCodeRelay();
    io.reactivex.subjects.BehaviorSubject<CountryCode> getResultRelay();

}
