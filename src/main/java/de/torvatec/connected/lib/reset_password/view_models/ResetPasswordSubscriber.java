/*
 * Receives the outcome of one reset-password request and reports it through the view model's
 * relays, firing an analytics event on failure.
 */
package de.torvatec.connected.lib.reset_password.view_models;

import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.observers.DisposableCompletableObserver;

class ResetPasswordSubscriber extends DisposableCompletableObserver {

    private final ResetPasswordViewModel viewModel;

    ResetPasswordSubscriber(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.loadingState.accept(LoadingState.LOADING_COMPLETED);
    }

    @Override
    public void onError(Throwable throwable) {
        viewModel.tracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_FAILED);
        // The message is published before the error state, so a screen reacting to that state can
        // already read the message from the replaying relay.
        viewModel.errorMessage.accept(viewModel.toErrorMessage(throwable));
        viewModel.loadingState.accept(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
    }
}
