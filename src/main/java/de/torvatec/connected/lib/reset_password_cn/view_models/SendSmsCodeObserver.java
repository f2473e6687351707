/*
 * Receives the result of the SMS code request started by sendSmsCode and writes the view model's
 * package-private relays directly. On success it ends loading, shows a message that includes the
 * entered phone number and marks the SMS as sent. On failure it sets activation to CANCEL and ends
 * loading, then offers a retry dialog for network errors or shows a generic message otherwise.
 */
package de.torvatec.connected.lib.reset_password_cn.view_models;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.model.ActivationState;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.observers.DisposableCompletableObserver;

import java.io.IOException;

class SendSmsCodeObserver extends DisposableCompletableObserver {

    final ResetPasswordCNViewModel viewModel;

    SendSmsCodeObserver(ResetPasswordCNViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {

        viewModel.analyticsTracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_SEND_SMS_SUCCESS);

        // Loading - completed
        viewModel.loadingState.accept(LoadingState.LOADING_COMPLETED);

        // Show success message
        viewModel.validationMessage.accept(viewModel.resources.getString(R.string.validation_info_success, viewModel.phoneNumberInput.getValue()));

        // Mark the SMS as sent
        viewModel.smsSentState.accept(true);
    }

    @Override
    public void onError(Throwable error) {

        // CANCEL here closes the START that sendSmsCode set before the request.
        viewModel.activationState.accept(ActivationState.CANCEL);

        // Loading - completed
        viewModel.loadingState.accept(LoadingState.LOADING_COMPLETED);

        // Offer a retry on network errors
        if (error instanceof IOException) {

            // The retry callback keeps this observer only to reach the view model. It calls
            // sendSmsCode again, skipping the phone-number check.
            viewModel.dialogEvents.accept(viewModel.dialogFactory.create(viewModel.resources.getString(R.string.send_sms_failed),
                    viewModel.resources.getString(R.string.retry), viewModel.resources.getString(R.string.cancel), new SendSmsRetryCallback(this)));

        } else {
            // Default validation error
            viewModel.validationMessage.accept(viewModel.resources.getString(R.string.send_sms_unknown_error));
        }
    }
}
