/*
 * Declares what the reset-password screen talks to: it pushes the typed email and send taps in,
 * and observes email validity, loading state and error text.
 */
package de.torvatec.connected.lib.reset_password.view_models;

import de.torvatec.connected.lib.common.widgets.edit_text.ValidationStatus;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.Observable;

public interface ResetPasswordContract {
    void setEmail(String email);

    Observable<Boolean> observeEmailValid();

    void onSendEmailClicked();

    Observable<LoadingState> observeLoadingState();

    Observable<String> observeErrorMessage();

    ValidationStatus getEmailState();
}
